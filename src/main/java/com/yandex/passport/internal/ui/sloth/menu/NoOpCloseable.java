/*
 * Closeable whose close does nothing, so calling it any number of times is harmless.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.Closeable;

public final class NoOpCloseable implements Closeable {
    @Override
    public final void close() {
    }
}
