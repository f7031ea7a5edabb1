@file:JvmName("StepMiddlewares")

package com.yandex.passport.internal.ui.bouncer.model.middleware

import android.os.Parcelable
import app.bouncer.BouncerMiddlewareLambda
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.ui.bouncer.model.ActorErrorResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter
import com.yandex.passport.internal.ui.bouncer.model.ConsentAction
import com.yandex.passport.internal.ui.bouncer.model.ConsentResultAction
import com.yandex.passport.internal.ui.bouncer.model.GetClientToken
import com.yandex.passport.internal.ui.bouncer.model.ProcessFallbackResult
import com.yandex.passport.internal.ui.bouncer.model.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/*
 * The middlewares whose bodies are cases of BouncerMiddlewareLambda: each collects the actions of
 * its type into the lambda with its case number and itself, and passes on what the case emits.
 */

/** The flow of a middleware whose body is [case] of BouncerMiddlewareLambda, over the actions of [type]. */
fun stepFlow(actions: Flow<Any>, type: Class<*>, case: Int, middleware: Any): Flow<Any> = flow {
    @Suppress("UNCHECKED_CAST")
    actions.filter { type.isInstance(it) }
        .collect(BouncerMiddlewareLambda(this as FlowCollector<Any?>, case, middleware))
}

private inline fun <reified A : Any> steps(actions: Flow<Any>, case: Int, middleware: Any): Flow<Any> =
    stepFlow(actions, A::class.java, case, middleware)

/** Turns the challenge screen's answer into its result (case 6); the chain's challengeStart. */
internal class ChallengeStartMiddleware : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<ConsentAction>(actions, 6, this)

    fun handle(action: ConsentAction): ConsentResultAction = ConsentResultAction(action.accepted, action.parameters)
}

/** Ends or goes on after the native login screens (case 10). */
internal class ProcessFallbackResultMiddleware(@JvmField val bouncerEvents: BouncerReporter) : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<ProcessFallbackResult>(actions, 10, this)

    /**
     * RESULT_OK: the screens put the signed-in account under "master-account" (DomikResult's
     * result bundle); its client token is fetched next, as for an account chosen in the picker.
     */
    fun handleSuccess(action: ProcessFallbackResult): Any {
        val account = action.data?.extras?.getParcelable<Parcelable>("master-account") as? ParcelableAccount
            ?: return ActorErrorResult("ProcessFallbackResultMiddleware", "No account in fallback result", null)
        return GetClientToken(SuccessState(account, null, 1, null, null, null, null, 0x40))
    }
}
