/*
 * Signs in with external mail-server settings: it posts the IMAP and SMTP data from the login
 * properties, together with the client's encrypted id and secret hashes, as a mailish auth
 * request. It then turns the reply into a master token and hands that token to the authorize use
 * case. The two-argument invoke wraps the suspending invoke so that the block can run as a plain
 * function taking a scope and a continuation.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.LoginProperties
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.common.ApplicationDetailsImpl
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.network.client.MailishAuthMasterTokenAdapter
import com.yandex.passport.internal.network.requester.MailishAuthRequest
import com.yandex.passport.internal.usecase.AuthorizeWithAccountParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds the controller, the environment and the login properties, and keeps no other state. Each
 * call of invoke sends a new request.
 */
internal class ExtAuthCredentialsLambda(
    private val interactor: LoginController,
    private val uid: Environment,
    private val extCredentials: LoginProperties
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /** As SocialAuthPerformer builds it; [completion] is the unused resume frame. */
    constructor(
        interactor: LoginController,
        uid: Environment,
        extCredentials: LoginProperties,
        completion: Continuation<Any?>?,
    ) : this(interactor, uid, extCredentials)

    /**
     * The block SocialAuthPerformer runs to completion: the stored account, or the failure as a
     * result value (D2.h_2.q) that the performer throws.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { (invoke() as Result<*>).getOrElse { D2.h_2.q(it) } }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * Returns whatever the authorize use case yields. The two-argument invoke casts this to
     * Result, so a value of any other type fails that cast.
     */
    suspend operator fun invoke(): Any
    {

        val uid_ = uid
        val useCase = interactor.authorizeUseCase
        // The client is chosen by the environment held in uid, and the same environment goes into
        // the authorize params.
        val client = interactor.clientChooser.getClient(uid_)
        val analyticsFrom = AnalyticsFrom.EXT_AUTH
        // These casts require the client's credentials and info provider to be exactly these
        // types; any other type throws ClassCastException before a request is sent.
        val credentials = client.credentials as EncryptedCredentials
        // From here on this local uid shadows the field, so the request gets the encrypted id
        // hash, while the environment stays in uid_.
        val uid = credentials.encryptedIdHash
        val appDetails = client.clientInfoProvider as ApplicationDetailsImpl
        // The posted request is executed and its reply is parsed by the mailish master-token
        // adapter. That result is cast to MasterToken below.
        val masterToken = client.execute(
            client.requester.post(
                MailishAuthRequest(
                    uid,
                    credentials.encryptedSecretHash,
                    extCredentials.imapLogin,
                    extCredentials.imapPassword,
                    extCredentials.imapHost,
                    extCredentials.imapPort,
                    extCredentials.smtpLogin,
                    extCredentials.smtpPassword,
                    extCredentials.smtpHost,
                    extCredentials.smtpPort,
                    extCredentials.email,
                    client.analyticalDataProvider.getAnalyticalData(appDetails.applicationId, appDetails.sourceName),
                    extCredentials.imapSsl,
                    extCredentials.smtpSsl
                )
            ),
            MailishAuthMasterTokenAdapter.MAILISH_AUTH_MASTER_TOKEN_ADAPTER
        )
        val params = AuthorizeWithAccountParams(
            uid_,
            0L,
            masterToken as MasterToken,
            11,
            analyticsFrom
        )

        return useCase.execute(params)
    }
}
