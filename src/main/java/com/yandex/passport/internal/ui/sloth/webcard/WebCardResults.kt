package com.yandex.passport.internal.ui.sloth.webcard

/**
 * The web card's ends that carry no data: CANCELLED (closed without a result), FINISHED (result
 * code 666, what a sloth page that finishes its flow ends with, as the standalone screen sets it)
 * and CLOSED (result code 17121, the page closed itself: SlothResults.CLOSED's counterpart).
 * ActivityContract reads the two codes back as these entries.
 */
enum class WebCardResults : WebCardEffect { FINISHED, CANCELLED, CLOSED }

/** The page finished the web card with the URL [a] for the host to open and its purpose [b] (result code 42). */
data class WebCardSuccess(@JvmField val a: String, @JvmField val b: String?) : WebCardEffect

/** The web card ended with the page's message [a]. */
data class WebCardMessage(@JvmField val a: String) : WebCardEffect
