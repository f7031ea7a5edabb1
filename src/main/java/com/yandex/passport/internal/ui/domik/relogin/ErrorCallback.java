package com.yandex.passport.internal.ui.domik.relogin;

import kotlin.jvm.functions.Function2;

/**
 * Told by the sign-in use cases that the track failed with this error.
 */
public interface ErrorCallback extends Function2 {
}
