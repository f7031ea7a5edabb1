package com.yandex.passport.sloth.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.yandex.passport.common.url.CommonUrl
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun openUrlCoroutine(fragment: SendContinuation, url: String) {

    try {
        val activity = fragment.context
        // If the activity is not a ComponentActivity, no launcher can be registered, so nothing is opened.
        val activityForResult = if (activity is ComponentActivity) activity else null
        if (activityForResult == null) {
            return
        }

        val uri = CommonUrl.toUri(url)

        val intent = Intent("android.intent.action.VIEW", uri)
        // Suspends until the launched activity's result comes back.
        suspendCancellableCoroutine<ActivityResult> { continuation ->
            // A key of its own for each URL, as WebAuthnClient registers: under one key for all, an answer that
            // came back to a recreated screen was handed to the next URL as it opened, which then took its own twice.
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activityForResult.activityResultRegistry.register(
                "sloth_open_url-${System.nanoTime()}", ActivityResultContracts.StartActivityForResult()
            ) { launcher.unregister(); continuation.resume(it) }
            try {
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                launcher.unregister()
                throw e
            }
            // If the coroutine is cancelled while waiting, the launcher is unregistered.
            continuation.invokeOnCancellation { launcher.unregister() }
        }
    } catch (e: ActivityNotFoundException) {
        // nothing can open the url; the request is silently dropped
    }
}
