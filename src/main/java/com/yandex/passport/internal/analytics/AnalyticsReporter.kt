package com.yandex.passport.internal.analytics

import java.util.UUID

/**
 * The sign-in screens' reporter: events are named by screen and event number and carry the
 * session hash that ties one sign-in together. The screen of the last event is the current one.
 */
class AnalyticsReporter(private val sender: AnalyticsSender) {
    @JvmField
    val sessionHash: String = UUID.randomUUID().toString()

    @JvmField
    var currentScreen: Int = 0

    fun reportEvent(screen: Int, event: Int) = reportScreenEvent(screen, event, emptyMap())

    /** The screen that events are numbered under: the current one. */
    val eventGroup: Int get() = currentScreen

    fun reportEvent(screen: Int, event: Int, params: Map<String, Any?>) =
        reportScreenEvent(screen, event, params.mapValues { it.value.toString() })

    fun reportEventWithParams(screen: Int, event: Int, params: Map<String, String>) = reportScreenEvent(screen, event, params)

    fun reportScreenEvent(screen: Int, event: Int, params: Map<String, String>) {
        currentScreen = screen
        send("domik.screen_$screen.event_$event", params)
    }

    /** An event outside the screen numbering, named by the event itself. */
    fun reportEvent(event: Any) = send("domik.$event", emptyMap())

    fun reportScreenSuccess(event: Any) = send("domik.screen_$currentScreen.success.$event", emptyMap())

    private fun send(name: String, params: Map<String, String>) {
        sender.send(AnalyticsEvent(name), params + ("session_hash" to sessionHash))
    }
}
