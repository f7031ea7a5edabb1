package app.account.flow

import app.activity.ActivityResultDispatcher
import app.activity.ActivityStarter
import app.delegates.InAppReviewDelegate
import metrica.MetricaDelegate
import review.GooglePlayInAppReviewInteractor

/**
 * The platform screen's in-app review delegate. The review flow itself is Play's
 * (RequestUserRatingCoroutine); [reviewProvider] reports how a launched flow ended.
 */
class ReviewManagerImpl(
    activityStarter: ActivityStarter,
    activityResultDispatcher: ActivityResultDispatcher,
    metricaDelegate: MetricaDelegate,
) : InAppReviewDelegate {
    val reviewProvider = GooglePlayInAppReviewInteractor(metricaDelegate)
}
