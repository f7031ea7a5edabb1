/*
 * Wraps one call of the performer's upgrade-refuse use case in a suspend block and starts it on
 * the caller's continuation, so the result is either the block's value or the suspended marker.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.AccountUpgradeDeclinedMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Records that the user declined the upgrade of the method's account; a failure is the value. */
internal class AccountUpgradeDeclinedCoroutine(
    private val performer: AccountUpgradeDeclinedPerformer,
    private val method: AccountUpgradeDeclinedMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * The block starts without a dispatcher: its value comes back at once, or the marker does if
     * the use case suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            try {
                // A non-Uid argument value fails the cast inside the try, so it also ends in the
                // catch.
                performer.accountUpgradeRefuseUseCase.execute(method.uidArg.value as Uid)
                // Unit is the success value.
                Unit
            } catch (e: Throwable) {
                D2.h_2.q(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
