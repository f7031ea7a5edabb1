package l1;

import com.yandex.passport.internal.ui.util.ObservableValue;

/**
 * A view model's event stream to its screen; post may be called from any thread.
 */
public final class p_2<T> extends ObservableValue<T> {
    public p_2(int kind) {
    }

    public final void post(T value) {
        postValue(value);
    }
}
