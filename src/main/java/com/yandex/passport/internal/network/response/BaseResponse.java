/*
 * Parcelable response base whose canSkip answers false unless a subclass overrides it.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcelable;

public abstract class BaseResponse implements Parcelable {

    public boolean canSkip() {
        return false;
    }

}
