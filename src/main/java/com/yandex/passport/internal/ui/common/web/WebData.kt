package com.yandex.passport.internal.ui.common.web

/**
 * A web challenge to pass: the page to open and the work that shows it and waits for the answer.
 */
class WebData(
    @JvmField val url: String,
    @JvmField val block: suspend () -> Unit,
)
