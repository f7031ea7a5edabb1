package com.yandex.passport.internal.ui.domik.common;

import kotlin.jvm.functions.Function0;

/**
 * What an input's Done key runs, under the shrunk name EditorActionListener takes: the listener
 * calls it as a Function0 when the input reports IME_ACTION_DONE.
 */
public abstract class e_2 implements Function0<Object> {
}
