/*
 * Callback with two outcomes: success without a value, or failure carrying a RuntimeException.
 */
package com.yandex.passport.internal.impl;

public interface ResultCallback {

    void onSuccess();

    void onFailure(RuntimeException exception);
}
