package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.entities.AuthorizationCodeResult
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.AuthByCookieMethod
import com.yandex.passport.internal.methods.AuthorizeByCodeMethod
import com.yandex.passport.internal.methods.AuthorizeByDeviceCodeMethod
import com.yandex.passport.internal.methods.GetChildCodeMethod
import com.yandex.passport.internal.usecase.ChildAccountParams
import com.yandex.passport.internal.usecase.authorize.AuthCodeParams
import com.yandex.passport.internal.usecase.authorize.CookieAuthParams
import com.yandex.passport.internal.usecase.authorize.DeviceCodeParams
import com.yandex.passport.internal.credentials.CredentialsSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The blocks the account performers run to completion. Each gives the method's value, or its
 * failure as a result value (D2.h_2.q) that the performer hands back or maps.
 */
private fun runCatchingBlock(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    suspend {
        try {
            block()
        } catch (e: Throwable) {
            D2.h_2.q(e)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

/** The uid of the stored account whose normalized display login is [login], or null. */
internal class AccountLookupCoroutine(
    private val performer: AccountLookupPerformer,
    private val login: String,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            performer.accountsRetriever.getAccount().accounts
                .firstOrNull { it.userInfo.normalizedDisplayLogin == login }?.uid
        }
}

/** Logs the account of [uid] out; a failed logout is the failure. */
internal class ChallengeCoroutine(
    private val performer: ChallengePerformer,
    private val uid: Uid,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) { performer.logoutUseCase.execute(uid).getOrThrow() }
}

/** The code the parent account gets for its child account. */
internal class GetChildCodeCoroutine(
    private val performer: GetChildCodeByUidPerformer,
    private val method: GetChildCodeMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = ChildAccountParams(
                method.childUidArg.value as Uid,
                method.parentUidArg.value as Uid,
                method.credentialProviderArg.value as CredentialsSource,
            )
            performer.getChildCodeByUidParentUseCase.execute(params).getOrThrow()
        }
}

/** Signs in with the method's device code; the saved account, or the mapped failure. */
internal class AuthorizeByDeviceCodeCoroutine(
    private val performer: AuthorizeByDeviceCodePerformer,
    private val method: AuthorizeByDeviceCodeMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = DeviceCodeParams(method.deviceCode.value as String, method.environment)
            performer.authorizeByDeviceCodeUseCase.execute(params)
                .getOrElse { throw performer.errorMapper.map(it) }
        }
}

/** Signs in with the method's web session cookies; the saved account, or the mapped failure. */
internal class AuthByCookieCoroutine(
    private val performer: AuthByCookiePerformer,
    private val method: AuthByCookieMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = CookieAuthParams(method.cookie.value as AuthorizationRequest, AnalyticsFrom.UNKNOWN, null, 0L)
            performer.authByCookieUseCase.execute(params)
                .getOrElse { throw performer.errorMapper.map(it) }
        }
}

/** Signs in with the method's authorization code; the saved account, or the mapped failure. */
internal class AuthorizeByCodeCoroutine(
    private val performer: AuthorizeByCodePerformer,
    private val method: AuthorizeByCodeMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = AuthCodeParams(
                method.code.value as AuthorizationCodeResult,
                null,
                method.credentialProviderArg.value as CredentialsSource,
                AnalyticsFrom.UNKNOWN,
                0,
            )
            performer.authorizeByCodeUseCase.execute(params)
                .getOrElse { throw performer.errorMapper.map(it) }
        }
}
