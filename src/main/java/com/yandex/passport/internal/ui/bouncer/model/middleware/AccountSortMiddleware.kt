/*
 * Turns every SortAccounts action into a Route that carries the bouncer parameters with their
 * accounts list replaced by a sorted one. The sorting is delegated to the use case, and other
 * actions are dropped from this middleware's output.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters
import com.yandex.passport.internal.ui.bouncer.model.Route
import com.yandex.passport.internal.ui.bouncer.model.SortAccounts
import com.yandex.passport.internal.usecase.AccountsParams
import com.yandex.passport.internal.usecase.SortBouncerItemsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Middleware

internal class AccountSortMiddleware(
    private val accountSortUseCase: SortBouncerItemsUseCase
) : Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> {
        return actions
            .filterIsInstance<SortAccounts>()
            .map { action: SortAccounts ->
                sortAccounts(action.bouncerParameters)
            }
    }

    suspend fun sortAccounts(
        bouncerParameters: BouncerParameters
    ): Route {
        // The use case result is cast to List and placed in a copy built from the incoming
        // parameters; the copy is wrapped in a Route.
        return Route(
            BouncerParameters.`copy$default`(
                bouncerParameters,
                null,
                accountSortUseCase
                    .execute(
                        bouncerParameters.let {
                            // Only the accounts and childInfoAccount are passed for sorting.
                            AccountsParams(it.accounts, it.childInfoAccount)
                        }
                    ) as List<*>,
                1,
            )
        )
    }
}
