package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.DeprecatedApiException
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.CheckLinkageMethod
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequest
import com.yandex.passport.internal.network.backend.requests.LinkageRequest
import kotlinx.coroutines.runBlocking

internal class LinkageCheckPerformer(
    private val checkLinkageRequest: CheckLinkageRequest,
    private val errorMapper: PerformerErrorMapper,
    private val accountsRetriever: AccountProvider,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : MethodPerformer {

    /**
     * A missing account throws NoAccountException directly instead of becoming a failed Result.
     */
    private suspend fun checkLinkage(uid1: Uid, uid2: Uid): Result<Any?> {
        val accounts = accountsRetriever.getAccount()
        val account1 = accounts.findAccount(uid1) ?: throw NoAccountException(uid1)
        val account2 = accounts.findAccount(uid2) ?: throw NoAccountException(uid2)

        // The id hash and environment come from the first account only.
        val idHash1 = (masterCredentialsProvider.get(account1.uid.environment) as EncryptedCredentials).encryptedIdHash
        val request = LinkageRequest(
            id1 = account1.masterToken.value,
            id2 = account2.masterToken.value,
            idHash1 = idHash1,
            environment = account1.uid.environment,
            // The time the first account's user info was last fetched, that is its last authorization.
            authTimeMs = account1.userInfo.time
        )
        // A successful response is unwrapped; a failure passes through as a failed Result.
        return checkLinkageRequest.execute(request).map { it.unwrap() }
    }

    override fun perform(method: ApiMethod): Any? {
        // Unchecked cast: any method other than CheckLinkageMethod throws ClassCastException.
        val typedMethod = method as CheckLinkageMethod
        // Blocks the calling thread until the request finishes.
        // The outcome goes back as the value or a failure value (D2.h_2.q), as every performer's.
        return runBlocking {
            checkLinkage(typedMethod.uid1, typedMethod.uid2)
        }.fold({ it }, { throwable ->
            D2.h_2.q(
                errorMapper.map(
                    throwable = throwable,
                    fallbackException = DeprecatedApiException(
                        throwable.message.toString()
                    )
                )
            )
        })
    }

    companion object {
        // Its resume frame (PerformerContinuation) calls it as a static of the class, the performer
        // first, by this name, which a Result return would mangle.
        @JvmStatic
        @JvmName("checkLinkage")
        suspend fun checkLinkage(performer: LinkageCheckPerformer, uid1: Uid, uid2: Uid): Result<Any?> =
            performer.checkLinkage(uid1, uid2)
    }
}
