package app.activity

import activity.ActivityResultEvent

/** The application-wide side of the activity results: every platform screen forwards its results here too. */
class HostConfig {
    @JvmField
    val events = ResultStream<ActivityResultEvent>()
}
