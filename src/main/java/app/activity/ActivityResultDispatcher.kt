package app.activity

import activity.ActivityResultEvent

/** Hands out the results the running screen receives. */
interface ActivityResultDispatcher {
    /** Suspends until the result for the request code arrives. */
    suspend fun awaitResult(requestCode: Int): ActivityResultEvent
}
