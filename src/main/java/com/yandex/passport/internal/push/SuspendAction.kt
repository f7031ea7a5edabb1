package com.yandex.passport.internal.push

/** One step of the push subscription work; runAction runs it. */
interface SuspendAction {
    suspend fun execute()
}
