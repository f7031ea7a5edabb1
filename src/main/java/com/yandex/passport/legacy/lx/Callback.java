package com.yandex.passport.legacy.lx;

/** A callback with no argument, run when the awaited work is done. */
public interface Callback {
    void runCallback();
}
