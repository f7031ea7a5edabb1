package com.yandex.passport.internal.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activity in its current orientation while any screen holds a lock, and gives back the
 * orientation it asked for before once the last lock is released.
 */
public final class ActivityOrientationController {
    public final Activity activity;
    private final List<ScreenLock> locks = new ArrayList<>();
    private int savedOrientation;

    public ActivityOrientationController(Activity activity) {
        this.activity = activity;
    }

    public final ScreenLock lockOrientation(OrientationMode mode) {
        if (locks.isEmpty()) {
            savedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        ScreenLock lock = new ScreenLock(this, mode);
        locks.add(lock);
        return lock;
    }

    final void release(ScreenLock lock) {
        if (locks.remove(lock) && locks.isEmpty()) {
            activity.setRequestedOrientation(savedOrientation);
        }
    }
}
