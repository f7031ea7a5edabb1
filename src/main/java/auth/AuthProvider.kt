package auth

import jobs.PrioritizedJob

/** One of the ways the app acknowledges a delivered push to the backend, each with its own credentials. */
interface AuthProvider {
    /** The job that acknowledges the push [messageId] this provider's way. */
    fun ack(messageId: String): PrioritizedJob
}

/**
 * The backend's push-ack endpoint for the app [appId] (the "push.ack_url" setting points it at
 * another host); the push id goes with it as push_id.
 */
fun ackUrl(appId: String): String = app.util.Checks.getString("push.ack_url", "https://push.example/v1/ack") + "?app_id=$appId"
