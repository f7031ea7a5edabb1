package app.activity

import activity.ActivityResultEvent

/** Hands out the result of an activity started for [requestCode]. */
interface ActivityResultDispatcher {
    suspend fun awaitResult(requestCode: Int): ActivityResultEvent
}
