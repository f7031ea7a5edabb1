/*
 * Adapts ActivityOrientationController to the sloth OrientationLocker interface, always asking for
 * the SLOTH orientation mode.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.common.Closeable;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.OrientationMode;

public final class OrientationLocker implements com.yandex.passport.sloth.ui.dependencies.OrientationLocker {
    public final ActivityOrientationController orientationController;

    public OrientationLocker(ActivityOrientationController orientationController) {
        this.orientationController = orientationController;
    }

    /**
     * Each call asks the controller for a new lock and returns the controller's Closeable
     * unchanged, so whoever calls this owns that handle.
     */
    @Override
    public final Closeable getLockOrientation() {
        ActivityOrientationController activityOrientationController = this.orientationController;
        OrientationMode orientationMode = OrientationMode.SLOTH;
        return activityOrientationController.lockOrientation(orientationMode);
    }
}
