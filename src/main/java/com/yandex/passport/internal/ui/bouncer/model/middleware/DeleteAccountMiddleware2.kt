/*
 * Turns each ShowProcessing action into an OnResult by finding the account for the action's uid
 * and deleting it with DeleteAccountUseCase. All other actions are dropped from the output, and
 * any failure becomes an ExceptionState result rather than ending the flow.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.api.exception.MasterTokenMissingException
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.ui.bouncer.model.CompletedResult
import com.yandex.passport.internal.ui.bouncer.model.ShowProcessing
import com.yandex.passport.internal.ui.bouncer.model.OnResult
import com.yandex.passport.internal.ui.bouncer.model.ExceptionState
import com.yandex.passport.internal.usecase.DeleteAccountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Middleware

internal class DeleteAccountMiddleware2(
    private val accountsRetriever: AccountProvider,
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : Middleware {

    override fun invoke(actions: Flow<Any>): Flow<Any> {
        return actions
            .filterIsInstance<ShowProcessing>()
            .map { action: ShowProcessing -> deleteAccount(action) }
    }

    suspend fun deleteAccount(action: ShowProcessing): OnResult {
        return try {
            // A uid with no matching account throws MasterTokenMissingException, so it takes the
            // same catch path as a failed deletion.
            val account = accountsRetriever.getAccount().findAccount(action.uid)
                ?: throw MasterTokenMissingException()
            // getOrThrow rethrows the use case's failure so the catch turns it into
            // ExceptionState. CompletedResult is reached only after deletion succeeds.
            deleteAccountUseCase(account).getOrThrow()
            OnResult(CompletedResult)
        } catch (t: Throwable) {
            OnResult(ExceptionState(t))
        }
    }
}
