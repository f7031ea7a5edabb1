package com.yandex.passport.common.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The dispatchers the SDK runs its work on; DefaultCoroutineDispatchers is the one it builds.
 */
interface CoroutineDispatchers {
    val mainDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
    val ioDispatcher: CoroutineDispatcher
    val scope: CoroutineContext
}
