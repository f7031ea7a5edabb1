package com.yandex.passport.internal.ui.base;

/**
 * Told of a BaseActivity's screens: onCompleted when the fragment back stack changed (as one of its
 * backStackListeners), onCancel when the user goes back from the screen in front, before it is left
 * (as one of its fragmentListeners).
 */
public interface ActivityCallback {
    default void onCompleted() {
    }

    default void onCancel() {
    }
}
