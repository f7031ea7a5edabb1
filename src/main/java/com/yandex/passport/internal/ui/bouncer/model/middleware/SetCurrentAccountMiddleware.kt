package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.ui.bouncer.model.ExceptionState
import com.yandex.passport.internal.ui.bouncer.model.OnResult
import com.yandex.passport.internal.ui.bouncer.model.SetCurrentAccount
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Middleware

internal class SetCurrentAccountMiddleware(
    private val setCurrentAccountUseCase: SwitchCurrentAccountUseCase
) : Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> {
        return actions
            .filterIsInstance<SetCurrentAccount>()
            .map { action: SetCurrentAccount ->
                // Once the account is current, the bouncer ends with it; a failed switch ends it
                // with the error.
                setCurrentAccount(action.successResult.masterAccount).fold(
                    onSuccess = { OnResult(action.successResult) },
                    onFailure = { OnResult(ExceptionState(it)) },
                )
            }
    }

    // Its resume frame (ExecuteUseCaseContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("setCurrentAccount")
    suspend fun setCurrentAccount(
        action: ParcelableAccount
    ): Result<Unit> {
        // Assumes the account is a PassportAccount. A failed switch comes back as a failed Result.
        return (action as PassportAccount).uid
            .let { setCurrentAccountUseCase.execute(it) }
            .let { value -> lang.Result.exceptionOrNull(value)?.let { Result.failure<Unit>(it) } ?: Result.success(Unit) }
    }
}
