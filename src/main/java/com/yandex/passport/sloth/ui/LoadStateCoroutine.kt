/*
 * Hands ListenerEvent to the listener after casting it to SlothCoordinatorListener; any other
 * listener type makes the cast throw ClassCastException.
 */
package com.yandex.passport.sloth.ui

import com.yandex.passport.sloth.SlothCoordinatorListener

internal suspend fun loadStateCoroutine(listener: SlothResult) {

    (listener as SlothCoordinatorListener).onEvent(ListenerEvent)
}
