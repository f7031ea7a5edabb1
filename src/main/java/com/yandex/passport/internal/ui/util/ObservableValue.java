package com.yandex.passport.internal.ui.util;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A live value the screens observe: l sets it on the main thread, m posts it from any thread, g
 * observes it without a lifecycle.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    /** The version a value starts at before anything is set. */
    public static final int l = -1;

    public final void l(T value) {
        setValue(value);
    }

    public final void m(T value) {
        postValue(value);
    }

    public final void g(Observer<? super T> observer) {
        observeForever(observer);
    }
}
