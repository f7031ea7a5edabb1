package app.callback

import app.notification.provider.NotificationProvider

/**
 * The provider handed out instead of one that is not enabled, so callers always get a provider.
 */
object NoopProvider : NotificationProvider {
    override fun isEnabled(): Boolean = false
}
