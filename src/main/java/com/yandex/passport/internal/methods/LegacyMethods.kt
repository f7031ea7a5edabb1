package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.internal.entities.Uid

/*
 * The methods LegacyPerformer runs (ProviderInvokePerformer hands each to its branch). Each is
 * rebuilt in the SDK's process from the Bundle the host sent, under the same keys its arguments
 * are written with.
 */

private val FIRST_UID = object : ParcelableArgument("uid", 2, true) {}
private val SECOND_UID = object : ParcelableArgument("second-uid", 2, true) {}
private val PROPERTIES = object : PassportException("properties", 0) {}
private val ACCEPTED = PrimitiveBundleParameter("accepted", 0)

private fun uidOf(bundle: Bundle) = CredentialsArgumentCodec.instance.read(bundle) as Uid

/** PerformLinkageForce: links the second account to the first; nothing is returned. */
class SwapAccountUidsMethod(bundle: Bundle) : ApiMethod(MethodName.PerformLinkageForce) {
    @JvmField val uid1Arg = GenericArgument(FIRST_UID, FIRST_UID.get(bundle))
    @JvmField val uid2Arg = GenericArgument(SECOND_UID, SECOND_UID.get(bundle))
    override fun getArguments(): List<Any?> = listOf(uid1Arg, uid2Arg)
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}

/** RemoveLegacyExtraDataUid: drops the uid from an account's legacy extra data. */
class UpdateAccountExtraMethod(bundle: Bundle) : ApiMethod(MethodName.RemoveLegacyExtraDataUid) {
    @JvmField val uidArg = UidArgument(uidOf(bundle))
    override fun getArguments(): List<Any?> = listOf(uidArg)
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}

/** OnPushMessageReceived: the push message's data as a Bundle of strings. */
class ReceivePushMessage(bundle: Bundle) : ApiMethod(MethodName.OnPushMessageReceived) {
    @JvmField val propertiesArg = GenericArgument(PROPERTIES, PROPERTIES.getRequiredBundle(bundle))
    override fun getArguments(): List<Any?> = listOf(propertiesArg)
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}

/** AcceptAuthInTrack: the account accepts the sign-in of the track the uri names. */
class HasUriAccessMethod(bundle: Bundle) : ApiMethod(MethodName.AcceptAuthInTrack) {
    @JvmField val uidArg = UidArgument(uidOf(bundle))
    @JvmField val uriArg = StringArgument(UriParameter.instance, UriParameter.instance.readString(bundle))
    override fun getArguments(): List<Any?> = listOf(uidArg, uriArg)
    override fun getResultKey(): BundleParameter = ACCEPTED
}

/** GetTurboAppUserInfo: the user info an OAuth token of the environment gives, as a JWT. */
class RefreshAccountSessionMethod(bundle: Bundle) : ApiMethod(MethodName.GetTurboAppUserInfo) {
    @JvmField val environmentArg = GenericArgument(EnvironmentMethod.ENVIRONMENT, EnvironmentMethod.ENVIRONMENT.get(bundle))
    @JvmField val tokenArg = StringArgument(OauthTokenParameter.instance, OauthTokenParameter.instance.readString(bundle))
    override fun getArguments(): List<Any?> = listOf(environmentArg, tokenArg)
    override fun getResultKey(): BundleParameter = FailResult.instance
}

/** OverrideExperiments: experiment name to value; a missing value removes the override. */
class SetExperimentsMethod(bundle: Bundle) : ApiMethod(MethodName.OverrideExperiments) {
    @JvmField val experimentsArg = GenericArgument(PROPERTIES, PROPERTIES.getRequiredBundle(bundle))
    override fun getArguments(): List<Any?> = listOf(experimentsArg)
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}

/** IsAutoLoginFromCredentialManagerDisabled: the stored flag. */
class ReadSettingsByIdMethod : ApiMethod(MethodName.IsAutoLoginFromCredentialManagerDisabled) {
    override fun getResultKey(): BundleParameter = IsAutoLoginDisabledKey.instance
}

/** OnInstanceIdTokenRefresh: nothing to do in the SDK's process. */
class ClearHelperStateMethod : ApiMethod(MethodName.OnInstanceIdTokenRefresh) {
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}

/** IsAutoLoginDisabled: the account's stored flag. */
class CheckAccountExistsMethod(bundle: Bundle) : ApiMethod(MethodName.IsAutoLoginDisabled) {
    @JvmField val uidArg = UidArgument(uidOf(bundle))
    override fun getArguments(): List<Any?> = listOf(uidArg)
    override fun getResultKey(): BundleParameter = IsAutoLoginDisabledKey.instance
}

/** SetAutoLoginDisabled: stores the account's flag. */
class SetAccountFlagMethod(bundle: Bundle) : ApiMethod(MethodName.SetAutoLoginDisabled) {
    @JvmField val uidArg = UidArgument(uidOf(bundle))
    @JvmField val valueArg = BooleanArgument(IsAutoLoginDisabledKey.instance.get(bundle) as Boolean)
    override fun getArguments(): List<Any?> = listOf(uidArg, valueArg)
    override fun getResultKey(): BundleParameter = NoArgumentCodec.INSTANCE
}

/** GetDebugJSon: the SDK's debug information as JSON text. */
class GetDebugInfoMethod : ApiMethod(MethodName.GetDebugJSon) {
    override fun getResultKey(): BundleParameter = DebugJsonParameter.instance
}

/** GetLinkageCandidate: the account the given one may be linked with, or none. */
class OpenEnterPhone(bundle: Bundle) : ApiMethod(MethodName.GetLinkageCandidate) {
    @JvmField val uidArg = UidArgument(uidOf(bundle))
    override fun getArguments(): List<Any?> = listOf(uidArg)
    override fun getResultKey(): BundleParameter = PassportAccountParameter.instance
}
