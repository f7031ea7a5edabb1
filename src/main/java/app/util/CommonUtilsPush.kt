@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * launch with defaults, as the compiled callers pass them: bit 1 of [mask] drops [context], bit 2
 * the start (the default one is used).
 */
fun CoroutineScope.launchIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launch(if (mask and 1 != 0) EmptyCoroutineContext else context, CoroutineStart.DEFAULT, block)

/** The map's entries as text, one "key: value" a line. */
fun Map<*, *>.mapToString(): String = entries.joinToString("\n") { "${it.key}: ${it.value}" }
