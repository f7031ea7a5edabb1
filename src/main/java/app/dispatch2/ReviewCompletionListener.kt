package app.dispatch2

import android.app.Activity
import app.passport.bridge.SwitchCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import review.GooglePlayInAppReviewInteractor

/**
 * Launches the review flow Play handed back, whose launch the interactor reports (SwitchCallback
 * kind 0); a failed request is only reported.
 */
class ReviewCompletionListener(
    private val interactor: GooglePlayInAppReviewInteractor,
    private val reviewManager: ReviewManager,
    private val activity: Activity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // Play answers later: a screen the page closed meanwhile starts no review over what came next.
            if (activity.isFinishing) return
            @Suppress("UNCHECKED_CAST")
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener(SwitchCallback(0, interactor) as OnCompleteListener<Void>)
        } else {
            interactor.metricaDelegate.reportError("InAppReview", "Review flow request failed", task.exception)
        }
    }
}
