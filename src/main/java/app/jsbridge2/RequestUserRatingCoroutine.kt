/*
 * Answers the page's rating request. When Google Play Services are usable, it first starts the
 * Play in-app review flow and leaves its asynchronous completion to ReviewCompletionListener.
 */
package app.jsbridge2

import app.account.flow.ReviewManagerImpl
import app.dispatch2.ReviewCompletionListener
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.yandex.go.platform.js_api.JsNativeApi
import kotlinx.serialization.builtins.serializer

suspend fun requestUserRatingCoroutine(api: JsNativeApi, callbackId: String) {
    val m = api.reviewService as ReviewManagerImpl
    val activity = api.activity

    // The in-app review flow is only requested when Play Services are available
    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity.baseContext) == 0) {
        val provider = m.reviewProvider
        // Falls back to the activity itself when applicationContext is null.
        val context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)

        reviewManager.requestReviewFlow().addOnCompleteListener(
            ReviewCompletionListener(provider, reviewManager, activity)
        )
    }
    // The success reply goes out without waiting for the review flow, and also when Play Services
    // are unavailable. The page therefore cannot tell whether a review was shown.
    api.sendResult("goplatform.app.requestUserRating", callbackId, null, String.serializer(), false)
}
