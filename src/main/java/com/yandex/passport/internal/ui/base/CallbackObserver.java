/*
 * Adapts a Kotlin Function1 to an androidx Observer by forwarding each changed value to the
 * callback; BaseViewModel builds one for each interaction stream.
 */
package com.yandex.passport.internal.ui.base;

import androidx.lifecycle.Observer;

import com.yandex.passport.internal.ui.domik.common.CommonDomikFragment;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int index;
    public final Function1 callback;

    public CallbackObserver(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        // Every index ends the same way, invoking the callback with p0, so the index does not
        // change the result; the default branch also reads CommonDomikFragment.SCREEN_ID into a
        // local.
        switch (this.index) {
            case 0:
                D5.a_2.n(this.callback, "$tmp0");
                this.callback.invoke(p0);
                return;
            case 1:
                D5.a_2.n(this.callback, "$tmp0");
                this.callback.invoke(p0);
                return;
            default:
                int i = CommonDomikFragment.SCREEN_ID;
                D5.a_2.n(this.callback, "$tmp0");
                this.callback.invoke(p0);
                return;
        }
    }
}
