package com.yandex.passport.sloth.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.sloth.webauthn.LauncherCancelHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import resultcallback.ResumeCallback
import resultcontract.IntentResult
import resultcontract.StartIntentContract
import resultlaunch.ResultLaunchers

internal suspend fun openUrlCoroutine(fragment: SendContinuation, url: String) {

    try {
        val activity = fragment.activity
        // If the activity is not an f.c_2, no launcher can be registered, so nothing is opened.
        val activityForResult = if (activity is f.c_2) activity else null
        if (activityForResult == null) {
            return
        }

        val uri = CommonUrl.toUri(url)

        val intent = Intent("android.intent.action.VIEW", uri)
        // Suspends until ResumeCallback resumes with the launched activity's result.
        suspendCancellableCoroutine<IntentResult> { continuation ->
            val launcher = ResultLaunchers.register(activityForResult, StartIntentContract(intent), ResumeCallback(continuation, 2))
            launcher.a(Unit)
            // If the coroutine is cancelled while waiting, the launcher is passed to
            // LauncherCancelHandler.
            continuation.invokeOnCancellation(LauncherCancelHandler(launcher, 2))
        }
    } catch (e: ActivityNotFoundException) {
        // nothing can open the url; the request is silently dropped
    }
}
