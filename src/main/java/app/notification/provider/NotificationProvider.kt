package app.notification.provider

/**
 * What the app component hands out as its notification provider: a real one ([ProviderImpl]) or
 * [app.callback.NoopProvider] when it is not enabled.
 */
interface NotificationProvider {
    fun isEnabled(): Boolean
}
