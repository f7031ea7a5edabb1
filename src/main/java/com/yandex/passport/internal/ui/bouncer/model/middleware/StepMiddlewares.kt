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
import com.yandex.passport.internal.ui.bouncer.model.SelectAccount
import com.yandex.passport.internal.ui.bouncer.model.SelectCandidateAction
import com.yandex.passport.internal.ui.bouncer.model.StartLoadingAction
import com.yandex.passport.internal.ui.bouncer.model.SuccessState
import com.yandex.passport.internal.ui.bouncer.model.VerifyAction
import com.yandex.passport.internal.ui.bouncer.model.VerifyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow

/*
 * The step middlewares whose bodies are cases of BouncerMiddlewareLambda: each collects the
 * actions it is for into the lambda with its case number and itself, and passes on what the case
 * emits.
 */

private inline fun <reified A : Any> steps(actions: Flow<Any>, case: Int, middleware: Any): Flow<Any> = flow {
    @Suppress("UNCHECKED_CAST")
    actions.filterIsInstance<A>().collect(BouncerMiddlewareLambda(this as kotlinx.coroutines.flow.FlowCollector<Any?>, case, middleware))
}

/** Goes on with an accepted consent, ends a declined one (case 5). */
internal class ConsentResultMiddleware : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<ConsentResultAction>(actions, 5, this)
}

/** Turns the consent screen's answer into its result (case 6). */
internal class ConsentMiddleware : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<ConsentAction>(actions, 6, this)

    fun handle(action: ConsentAction): ConsentResultAction = ConsentResultAction(action.accepted, action.parameters)
}

/** Shows the loading screen with a 30 s timeout (case 7). */
internal class LoadingMiddleware : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<StartLoadingAction>(actions, 7, this)
}

/** Hands the signed-in account to the verification step (case 8). */
internal class VerifyMiddleware : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<VerifyAction>(actions, 8, this)

    fun handle(action: VerifyAction): VerifyResult = VerifyResult(action.result)
}

/** Ends or goes on after the native login screens (case 10). */
internal class ProcessFallbackResultMiddleware : mvi.Middleware {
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

/** Reports the account chosen in the picker and signs in with it (case 11). */
internal class SelectAccountMiddleware(@JvmField val reporter: BouncerReporter) : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<SelectAccount>(actions, 11, this)
}

/** Reports the child account chosen in the picker and starts the sign-in for it (case 12). */
internal class SelectCandidateMiddleware(@JvmField val reporter: BouncerReporter) : mvi.Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> = steps<SelectCandidateAction>(actions, 12, this)
}
