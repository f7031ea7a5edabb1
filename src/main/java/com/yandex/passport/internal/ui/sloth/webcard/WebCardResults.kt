package com.yandex.passport.internal.ui.sloth.webcard

/** The web card was closed without a result. */
enum class WebCardResults : WebCardEffect { CANCELLED }

/** The web card succeeded with the page's result [a] and payload [b]. */
data class WebCardSuccess(@JvmField val a: String, @JvmField val b: String?) : WebCardEffect

/** The web card ended with the page's message [a]. */
data class WebCardMessage(@JvmField val a: String) : WebCardEffect
