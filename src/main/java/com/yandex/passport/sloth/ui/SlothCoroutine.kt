package com.yandex.passport.sloth.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the phone number the user picked in the hint to the page that asked for it. */
class SlothCoroutine(
    private val host: SlothUiEventChannel,
    private val phoneNumber: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.deliverPhoneHint(phoneNumber)
    }
}

/** The phone number hint failed: the page that asked for it gets no number. */
class SlothUrlCoroutine(
    private val host: SlothUiEventChannel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.deliverPhoneHint(null)
    }
}
