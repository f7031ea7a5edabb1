package com.yandex.passport.internal.methods.performer

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.entities.AuthorizationCodeResult
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.AuthByCookieMethod
import com.yandex.passport.internal.methods.AuthorizeByCodeMethod
import com.yandex.passport.internal.methods.AuthorizeByDeviceCodeMethod
import com.yandex.passport.internal.methods.AuthorizeByMasterTokenMethod
import com.yandex.passport.internal.methods.AuthorizeByTrackIdMethod
import com.yandex.passport.internal.methods.AuthorizeByForwardTrackMethod
import com.yandex.passport.internal.methods.AuthorizeByUserCredentialsMethod
import com.yandex.passport.internal.methods.GetChildCodeMethod
import com.yandex.passport.internal.methods.GetCodeByCookieMethod
import com.yandex.passport.internal.methods.GetCodeByUidMethod
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.credentials.ProvidedCredentials
import com.yandex.passport.internal.network.backend.requests.CodeByMasterTokenParams
import com.yandex.passport.internal.methods.GetTrackFromMagicMethod
import com.yandex.passport.internal.methods.UpdateAvatarMethod
import com.yandex.passport.internal.usecase.AvatarParams
import com.yandex.passport.internal.network.backend.requests.MagicLinkParams
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.LinkAuthOnGetTrackError
import com.yandex.passport.internal.report.LinkAuthOnGetTrackSuccess
import com.yandex.passport.internal.report.LinkAuthOnSaveError
import com.yandex.passport.internal.usecase.AliasTypesParams
import com.yandex.passport.internal.usecase.authorize.EnvironmentTrackParams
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

/** Signs in with the method's master token: the saved account of any alias type. */
internal class AuthorizeByMasterTokenCoroutine(
    private val performer: AuthorizeByMasterTokenPerformer,
    private val method: AuthorizeByMasterTokenMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = AliasTypesParams(
                method.environment.value as Environment,
                MasterToken(method.masterToken.value as String),
                ArrayList<Int>(),
            )
            when (val result = performer.authorizeByMasterTokenUseCase.execute(params)) {
                is Result<*> -> result.getOrThrow()
                // The Java use case boxes its block's Result in lang.Result.
                is lang.Result -> result.value.let { if (it is Result<*>) it.getOrThrow() else it }
                else -> result
            }
        }
}

/** Signs in with the method's login and password. */
internal class AuthorizeByUserCredentialsCoroutine(
    private val performer: AuthorizeByUserCredentialsPerformer,
    private val method: AuthorizeByUserCredentialsMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            performer.loginController.login(
                method.environment.value as Environment,
                method.login.value as String,
                method.password.value as String,
                0,
                AnalyticsFrom.UNKNOWN,
            )
        }
}

/**
 * Signs in with the master token of the method's finished track; a failure is reported on the
 * performer's link auth reporter as the save's error.
 */
internal class AuthorizeByTrackIdCoroutine(
    private val method: AuthorizeByTrackIdMethod,
    private val performer: AuthorizeByTrackIdPerformer,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = EnvironmentTrackParams(method.environment.value as Environment, method.trackId.value as String)
            performer.authorizeByTrackIdUseCase.execute(params).onFailure {
                performer.reporter.reportParams(LinkAuthOnSaveError.INSTANCE, ErrorMessage(it))
            }.getOrThrow()
        }
}

/** The account the forwarded track signs in; a failure is the value. */
internal class AuthorizeByForwardTrackCoroutine(
    private val performer: AuthorizeByForwardTrackPerformer,
    private val method: AuthorizeByForwardTrackMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = EnvironmentTrackParams(method.environment.value as Environment, method.trackId.value as String)
            performer.authorizeByForwardTrackUseCase.execute(params).getOrThrow()
        }
}

/** The app's authorization code for the method's web session cookies; a failure is the value. */
internal class GetCodeByCookieCoroutine(
    private val performer: GetCodeByCookiePerformer,
    private val method: GetCodeByCookieMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            performer.getCodeByCookieRequest.execute(method.cookieArg.value as AuthorizationRequest).getOrThrow()
        }
}

/**
 * The app's authorization code for a stored account: the client credentials the caller supplied,
 * else the app's own for the account's environment; a failure is the value.
 */
internal class GetCodeByUidCoroutine(
    private val performer: GetCodeByUidPerformer,
    private val method: GetCodeByUidMethod,
    private val account: PassportAccount,
    private val credentials: Any?,
    private val environment: Environment,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val clientCredentials = (credentials as? ProvidedCredentials)?.clientCredentials
                ?: performer.properties.getCredentials(environment)
            performer.getCodeByMasterTokenRequest.execute(
                CodeByMasterTokenParams(environment, account.masterToken, clientCredentials)
            ).getOrThrow()
        }
}

/** Uploads the diary; a failure is the value. */
internal class UploadDiaryCoroutine(
    private val performer: UploadDiaryPerformer,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) { performer.diaryUploader.upload().getOrThrow() }
}

/**
 * The track id the method's magic link opens; a failure is the value. Either is reported on the
 * performer's link auth reporter (as QrLinkPerformer reports its failure with the error).
 */
internal class GetTrackFromMagicCoroutine(
    private val performer: GetTrackFromMagicPerformer,
    private val method: GetTrackFromMagicMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            performer.getTrackFromMagicRequest.execute(
                MagicLinkParams(method.environment.value as Environment, method.magicLink.value as String)
            ).fold({
                performer.reporter.reportParams(LinkAuthOnGetTrackSuccess.INSTANCE)
                it.trackId
            }, {
                performer.reporter.reportParams(LinkAuthOnGetTrackError.INSTANCE, ErrorMessage(it))
                D2.h_2.q(it)
            })
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Sets the avatar of the method's account to the picture at its uri. */
internal class UpdateAvatarCoroutine(
    private val performer: UpdateAvatarPerformer,
    private val method: UpdateAvatarMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val params = AvatarParams(method.argument.value as Uid, method.avatar.value as android.net.Uri)
            performer.updateAvatarUseCase.execute(params).getOrThrow()
            Unit
        }
}

/**
 * Whether the stored account of [uid] still holds a usable master token (IsMasterTokenValid); an
 * unknown uid fails with NoAccountException.
 */
internal class MasterTokenTombstoneCoroutine(
    private val performer: MasterTokenTombstonePerformer,
    private val uid: Uid,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val account = performer.accountsRetriever.getAccount().findByUid(uid)
                ?: throw com.yandex.passport.api.exception.NoAccountException(uid)
            account.masterToken.isValid()
        }
}

/**
 * The device-authorization methods (GetDeviceCode, SendAuthToTrack) run on the helper: the device
 * code, or nothing once the account signed the track in; a failure is the value.
 */
internal class DeviceAuthorizationCoroutine(
    private val helper: com.yandex.passport.internal.helper.DeviceAuthorizationHelper,
    private val method: com.yandex.passport.internal.methods.DeviceAuthorizationMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    constructor(performer: DeviceAuthorizationPerformer, method: com.yandex.passport.internal.methods.DeviceAuthorizationMethod, completion: Continuation<Any?>?) :
        this(performer.deviceAuthorizationHelper, method, completion)

    constructor(performer: DeviceAuthorizationPerformer2, method: com.yandex.passport.internal.methods.DeviceAuthorizationMethod, completion: Continuation<Any?>?) :
        this(performer.helper, method, completion)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            if (method.isSendAuthToTrack) {
                helper.bind(method.uid!!.value as Uid, method.trackId!!.value as String, null, null)
            } else {
                helper.authorize(method.environment!!.value as Environment, method.deviceName!!.value as String?, method.clientBound!!.value as Boolean)
            }
        }
}

/**
 * The account's upgrade status as the backend gives it now (GetAccountUpgradeStatus, REMOTE and
 * RELEVANCE_CHECK); [requestKind] is the kind of request the use case reports it under (3 for
 * REMOTE, 2 for RELEVANCE_CHECK). A failure is the value.
 */
internal class UpgradeStatusCoroutine(
    private val performer: GetUpgradeStatusPerformer,
    private val uid: Uid,
    private val requestKind: Int,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) { performer.upgradeStatusUseCase.execute(uid, requestKind).getOrThrow() }
}

/**
 * The auth cookies stored for the method's uid (GetAuthCookie); none stored throws
 * NullPointerException, which the performer reports as a missing cookie. A failure is the value.
 */
internal class GetAuthCookieCoroutine(
    private val performer: GetAuthCookiePerformer,
    private val method: com.yandex.passport.internal.methods.GetAuthCookieMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) { performer.authCookieDaoWrapper.getAuthCookie(method.uidArg.value as Uid)!! }
}

/**
 * UpdateAuthCookie for the method's uid: the stored account (NoAccountException when there is
 * none) sends its master token through the request the component hands the performer
 * (getCookieByTokenRequest, built as the code request by uid, asked here for the account itself);
 * the answer is the value as is. A failure is the value.
 */
internal class GetCookieByTokenCoroutine(
    private val performer: GetCookieByTokenPerformer,
    private val method: com.yandex.passport.internal.methods.UpdateAuthCookieMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        runCatchingBlock(continuation) {
            val uid = method.argument.value as Uid
            val account = performer.accountsRetriever.getAccount().findByUid(uid)
                ?: throw com.yandex.passport.api.exception.NoAccountException(uid)
            @Suppress("UNCHECKED_CAST")
            val request = performer.getCookieByTokenRequest as com.yandex.passport.internal.network.backend.BackendRequests<com.yandex.passport.internal.network.backend.requests.ChildCodeRequest, Any?>
            request.execute(com.yandex.passport.internal.network.backend.requests.ChildCodeRequest(account.masterToken, uid.environment, uid.value, null, uid)).getOrThrow()
        }
}
