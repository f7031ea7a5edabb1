package review

import metrica.MetricaDelegate

/**
 * The in-app review's interactor: once the review flow Play handed back is launched, how the launch
 * ended (SwitchCallback kind 0, on the launch's task) is reported through [metricaDelegate].
 */
class GooglePlayInAppReviewInteractor(@JvmField val metricaDelegate: MetricaDelegate)
