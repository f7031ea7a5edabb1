/*
 * Ties a lock to the controller that granted it and the mode it holds; the lock object itself goes
 * back to the controller on release.
 */
package com.yandex.passport.internal.ui;

import java.io.Closeable;

/**
 * A held orientation lock; closing it releases it (once).
 */
public final class ScreenLock implements Closeable, com.yandex.passport.common.Closeable {
    public final ActivityOrientationController controller;
    public final OrientationMode mode;
    private boolean closed;

    public ScreenLock(ActivityOrientationController controller, OrientationMode mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public void close() {
        // The flag is set before release runs, so a close reached again during release does
        // nothing.
        if (!closed) {
            closed = true;
            controller.release(this);
        }
    }
}
