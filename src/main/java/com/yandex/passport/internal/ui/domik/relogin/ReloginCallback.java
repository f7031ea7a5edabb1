package com.yandex.passport.internal.ui.domik.relogin;

import kotlin.jvm.functions.Function1;

/**
 * Told by the sign-in use cases that the track goes on to registration or social sign-in.
 */
public interface ReloginCallback extends Function1 {
}
