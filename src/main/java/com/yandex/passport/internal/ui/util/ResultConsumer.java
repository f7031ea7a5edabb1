package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.Observer;

/**
 * An observer of a view model's live values.
 */
public interface ResultConsumer<T> extends Observer<T> {
    void onResult(T value);

    @Override
    default void onChanged(T value) {
        onResult(value);
    }
}
