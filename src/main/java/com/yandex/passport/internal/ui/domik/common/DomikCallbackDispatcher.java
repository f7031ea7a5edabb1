package com.yandex.passport.internal.ui.domik.common;

import kotlin.jvm.functions.Function2;

/**
 * Told by the sign-in use cases that an SMS code was requested for the track.
 */
public interface DomikCallbackDispatcher extends Function2 {
}
