package com.yandex.passport.internal.analytics

/** Steps of a social sign-in opened in the browser. */
enum class SocialBrowserEvent(val eventName: String) {
    DATA_ACTIVITY_STARTED("social_browser.data_activity_started"),
    NO_DATA("social_browser.no_data"),
    ERROR("social_browser.error"),
    SUCCESS("social_browser.success"),
    RESTORED("social_browser.restored"),
    CANCELLED("social_browser.cancelled"),
    COMPLETED("social_browser.completed"),
}

/** Reports the social browser steps with their parameters. */
class SocialBrowserReporter(private val sender: AnalyticsSender) {
    fun report(event: SocialBrowserEvent, vararg params: Pair<String, String>) {
        sender.send(AnalyticsEvent(event.eventName), params.toMap())
    }
}

/** Named analytics events with their parameters, sent through the legacy sender. */
class AnalyticsTracker(val sender: AnalyticsSender) {
    fun trackEvent(event: AnalyticsEvent, params: Map<String, String>) {
        sender.send(event, params)
    }

    fun report(event: AnalyticsEvent, params: Map<String, String>) = trackEvent(event, params)
}

/** The sign-in-by-track reporter (the QR code sign-in screen). */
class AnalyticsLogger(val sender: AnalyticsSender) {
    /** The user turned the track (an entities.TrackId) down and left the screen. */
    fun report(trackId: Any) {
        sender.send(AnalyticsEvent("auth_by_track.cancel"), mapOf("track" to trackId.toString()))
    }
}

class AnalyticsCollector(val sender: AnalyticsSender)
