package com.yandex.passport.internal.ui.bouncer.model

/** The wait-for-connection screen: it offers a retry button when [isRetryAllowed]. */
data class ContentState(@JvmField val isRetryAllowed: Boolean) : BouncerUi
