package app.dispatch2

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import metrica.MetricaDelegate

/** Launches the review flow Play handed back; a failed request is only reported. */
class ReviewCompletionListener(
    private val metrica: MetricaDelegate,
    private val reviewManager: ReviewManager,
    private val activity: Activity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        } else {
            metrica.reportError("InAppReview", "Review flow request failed", task.exception)
        }
    }
}
