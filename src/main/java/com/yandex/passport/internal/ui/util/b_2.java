package com.yandex.passport.internal.ui.util;

import kotlin.jvm.functions.Function0;

/**
 * A click action held back until a time, under the shrunk name SwitchClickListener kind 8 casts
 * to: every click marks it clicked (e) and lets the holder refresh (a); the action (b) runs only
 * once the time f (System.currentTimeMillis) has passed.
 */
public abstract class b_2 {
    public final Function0 b;
    public boolean e;
    public long f;

    public b_2(Function0 action) {
        this.b = action;
    }

    /** Called on every click, before the time is checked. */
    public abstract void a();
}
