package com.yandex.passport.internal.analytics

/**
 * Parameters added to every analytics event of a screen or flow (app.callbacks2.SwitchLambda
 * addExtras, kind 11): each is put into the event's map, replacing a parameter of the same name.
 */
class AnalyticsParams(
    val params: Map<String, Any?>,
)
