package com.yandex.passport.sloth.ui

import com.yandex.passport.sloth.PhoneHintEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Waits for the next phone number hint's answer on [hintResults] (null: none picked) and hands it
 * to the page's [event]; [completion] is the decompiled lambda's unused continuation.
 */
class PhoneHintWaiter(
    private val hintResults: Flow<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val event: PhoneHintEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        event.onResult(hintResults.first())
    }
}
