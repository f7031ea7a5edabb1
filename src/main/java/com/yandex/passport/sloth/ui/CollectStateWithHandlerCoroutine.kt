package com.yandex.passport.sloth.ui

import app.bouncer.BouncerMiddlewareLambda
import ea.h_2

/**
 * The handler is passed to BouncerMiddlewareLambda together with the fragment and selector 19.
 */
internal suspend fun collectStateWithHandlerCoroutine(flow: h_2, fragment: SendContinuation, handler: SlothResult) {
    flow.c(
        BouncerMiddlewareLambda(fragment, 19, handler)
    )
}
