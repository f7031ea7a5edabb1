/*
 * Three coroutine bodies serve the auth SDK web screen. The first starts the view model's session
 * and sends its handle to the web view host. The second logs the page's commands. The third turns
 * each session result into the screen's ending through finishWithState.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.sloth.AuthSdkResult
import com.yandex.passport.sloth.CloseEvent
import com.yandex.passport.sloth.SlothCancelledResult
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothResults
import com.yandex.passport.sloth.ui.SlothResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import kotlin.coroutines.Continuation

/** Starts the screen's session and hands it to the web view host. */
internal class ActivityCollectContinuation(
    private val activity: AuthSdkSlothActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The session lives as long as this coroutine's job, because the view model closes it when
        // that job completes.
        val session = activity.viewModel.value.collect(activity.component.params)
        activity.slothUi.send(SlothResultEvent(session))
    }
}

/** The page's commands: the session's performers answer them, the screen logs them. */
internal class CommandCollectContinuation(
    private val commands: Flow<*>,
    completion: Continuation<*>?,
    private val activity: AuthSdkSlothActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting here only logs, and only when Logger is enabled, so commands never end the
        // screen.
        commands.collect { if (Logger.isEnabled()) Logger.log(2, null, "auth sdk command: $it") }
    }
}

/** The session's results: a token, an error or a close ends the screen. */
internal class ResultCollectContinuation(
    private val results: Flow<*>,
    completion: Continuation<*>?,
    private val activity: AuthSdkSlothActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // CloseEvent, SlothResults and SlothCancelledResult all become CancelledState, which
        // finishWithState turns into RESULT_CANCELED. Any other unmatched result is only logged.
        results.collect { result ->
            when (result) {
                is AuthSdkResult -> activity.finishWithState(SuccessResultState(result.expiresIn, result.accessToken, result.tokenType))
                is SlothErrorResult -> activity.finishWithState(FailedWithExceptionState(result.error))
                is CloseEvent, is SlothResults, is SlothCancelledResult -> activity.finishWithState(CancelledState)
                else -> if (Logger.isEnabled()) Logger.log(2, null, "auth sdk result: $result")
            }
        }
    }
}
