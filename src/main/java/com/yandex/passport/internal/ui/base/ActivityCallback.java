package com.yandex.passport.internal.ui.base;

/**
 * Told when the activity's fragment back stack changed.
 */
public interface ActivityCallback {
    void onCompleted();
}
