package com.yandex.passport.internal.ui.authbytrack;

import androidx.collection.SimpleArrayMap;

/**
 * The message shown for each backend error code of a QR sign-in.
 */
public final class ErrorMessageHolder {
    public final SimpleArrayMap<String, Integer> errorToMessage = new SimpleArrayMap<>();
}
