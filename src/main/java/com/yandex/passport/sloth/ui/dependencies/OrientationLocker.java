/*
 * A callback interface whose single method hands back a Closeable tied to locking screen rotation.
 */
package com.yandex.passport.sloth.ui.dependencies;

import com.yandex.passport.common.Closeable;

/**
 * Колбэк - блокировка поворота экрана
 */

@SuppressWarnings("SpellCheckingInspection")
public interface OrientationLocker {
    Closeable getLockOrientation();
}
