package com.yandex.passport.internal.methods

import android.os.Bundle

/*
 * The sign-in methods the host calls with an environment and what signs the account in: a master
 * token, the backend's raw JSON answer, a login and password, or a finished track. Each answers
 * with the signed-in account; GetTrackFromMagic answers with a track id.
 */

private val LOGIN = object : PassportException("login", 2) {}
private val PASSWORD = object : PassportException("password", 2) {}
private val TRACK_ID = object : PassportException("track-id", 2) {}
private val MAGIC_LINK = object : PassportException("magic-link", 2) {}

private fun environmentOf(bundle: Bundle) =
    GenericArgument(EnvironmentMethod.ENVIRONMENT, EnvironmentMethod.ENVIRONMENT.getParcelable(bundle))

private fun stringOf(key: PassportException, bundle: Bundle) = StringArgument(key, key.readString(bundle))

/** AddAccount: signs in with a master token of the environment. */
class AuthorizeByMasterTokenMethod(bundle: Bundle) : ApiMethod(MethodName.AddAccount) {
    @JvmField val environment = environmentOf(bundle)
    @JvmField val masterToken = stringOf(MasterTokenValueKey.instance, bundle)
    override fun getArguments(): List<Any?> = listOf(environment, masterToken)
    override fun getResultKey(): BundleParameter = PassportAccountArgument.instance
}

/** AuthorizeByRawJson: signs in with a sign-in answer the host got from the backend itself. */
class AuthorizeByRawJsonMethod(bundle: Bundle) : ApiMethod(MethodName.AuthorizeByRawJson) {
    @JvmField val environment = environmentOf(bundle)
    @JvmField val rawJson = stringOf(ReportParamEntry.instance, bundle)
    override fun getArguments(): List<Any?> = listOf(environment, rawJson)
    override fun getResultKey(): BundleParameter = PassportAccountArgument.instance
}

/** AuthorizeByUserCredentials: signs in with a login and password. */
class AuthorizeByUserCredentialsMethod(bundle: Bundle) : ApiMethod(MethodName.AuthorizeByUserCredentials) {
    @JvmField val environment = environmentOf(bundle)
    @JvmField val login = stringOf(LOGIN, bundle)
    @JvmField val password = stringOf(PASSWORD, bundle)
    override fun getArguments(): List<Any?> = listOf(environment, login, password)
    override fun getResultKey(): BundleParameter = PassportAccountArgument.instance
}

/** AuthorizeByTrackId: signs in with a track whose sign-in finished elsewhere. */
class AuthorizeByTrackIdMethod(bundle: Bundle) : ApiMethod(MethodName.AuthorizeByTrackId) {
    @JvmField val environment = environmentOf(bundle)
    @JvmField val trackId = stringOf(TRACK_ID, bundle)
    override fun getArguments(): List<Any?> = listOf(environment, trackId)
    override fun getResultKey(): BundleParameter = PassportAccountArgument.instance
}

/**
 * The forward-track sign-in: the same environment and track as AuthorizeByTrackId, whose master
 * token the track forwards once the sign-in finished on another device.
 */
class AuthorizeByForwardTrackMethod(bundle: Bundle) : ApiMethod(MethodName.AuthorizeByTrackId) {
    @JvmField val environment = environmentOf(bundle)
    @JvmField val trackId = stringOf(TRACK_ID, bundle)
    override fun getArguments(): List<Any?> = listOf(environment, trackId)
    override fun getResultKey(): BundleParameter = PassportAccountArgument.instance
}

/** GetTrackFromMagic: the track a magic link opens. */
class GetTrackFromMagicMethod(bundle: Bundle) : ApiMethod(MethodName.GetTrackFromMagic) {
    @JvmField val environment = environmentOf(bundle)
    @JvmField val magicLink = stringOf(MAGIC_LINK, bundle)
    override fun getArguments(): List<Any?> = listOf(environment, magicLink)
    override fun getResultKey(): BundleParameter = TRACK_ID
}

/** OnAccountUpgradeDeclined: the user declined the account's upgrade; nothing is returned. */
class AccountUpgradeDeclinedMethod(bundle: Bundle) : ApiMethod(MethodName.OnAccountUpgradeDeclined) {
    @JvmField val uidArg = UidArgument(CredentialsArgumentCodec.instance.read(bundle) as com.yandex.passport.internal.entities.Uid)
    override fun getArguments(): List<Any?> = listOf(uidArg)
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}
