package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.ErrorMatchers;

/**
 * The error codes of the native sign-in screens.
 */
public final class DomikErrorMatchers extends ErrorMatchers {
}
