package com.yandex.passport.internal.ui.bouncer.model

/** What the wait-for-connection screen offers: a retry button when [isRetryAllowed]. */
data class ContentState(@JvmField val isRetryAllowed: Boolean)
