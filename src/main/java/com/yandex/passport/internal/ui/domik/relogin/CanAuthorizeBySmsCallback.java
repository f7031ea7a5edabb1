package com.yandex.passport.internal.ui.domik.relogin;

import kotlin.jvm.functions.Function1;

/**
 * Told by the sign-in use cases that the track can sign in with an SMS code.
 */
public interface CanAuthorizeBySmsCallback extends Function1 {
}
