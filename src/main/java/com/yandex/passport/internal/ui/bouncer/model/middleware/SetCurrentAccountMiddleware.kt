package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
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
            .filterIsInstance<SetAccount>()
            .map { action: SetAccount ->
                setCurrentAccount(action.account)
            }
    }

    private suspend fun setCurrentAccount(
        action: ParcelableAccount
    ): Result<Unit> {
        // Assumes the account is a PassportAccount. The Result is emitted as the next action, so a
        // failed switch reaches downstream as a value.
        return (action as PassportAccount).uid
            .let { setCurrentAccountUseCase.execute(it) }
    }
}
