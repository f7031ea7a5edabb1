/*
 * OrientationLocker that locks nothing: each request returns a new NoOpCloseable, so closing the
 * returned handle has no effect.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.Closeable;
import com.yandex.passport.sloth.ui.dependencies.OrientationLocker;

public final class NoOpCloseableProvider implements OrientationLocker {
    @Override
    public final Closeable getLockOrientation() {
        return new NoOpCloseable();
    }
}
