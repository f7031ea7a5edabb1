package com.yandex.passport.api

/**
 * The action outcome with nothing to report beyond success.
 */
object Success : ActionResult
