package com.yandex.passport.sloth

/**
 * The page asks its host to close it (BouncerMiddlewareLambda 19): when [isFinished] the host
 * closes the session as done, first asking the user when [askConfirmation]; otherwise the session
 * ends as cancelled. Not the session's own CloseEvent results.
 */
class CloseRequestEvent(
    @JvmField val isFinished: Boolean,
    @JvmField val askConfirmation: Boolean,
) : SlothEvent(6)
