package com.yandex.passport.sloth

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Starts the session under the job of [context] (SlothCoordinator.start as Kotlin callers call it). */
suspend fun SlothCoordinator.start(context: CoroutineContext) {
    suspendCoroutineUninterceptedOrReturn<Unit> { start(context, it) }
}
