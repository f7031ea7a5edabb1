/*
 * Base of the Auth SDK steps: each step is a Parcelable that runs against the view model and
 * yields the next step, and the base itself parcels no state.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.account.ParcelableAccount;

/**
 * Шаг авторизации Auth SDK: execute возвращает следующий шаг или null.
 */
public abstract class AuthStep implements Parcelable {
    public abstract AuthStep execute(AuthSdkViewModel authSdkViewModel);

    @Override public int describeContents() {
        return 0;
    }

    public AuthStep() {
    }

    /**
     * Reads nothing, so subclasses read their own fields from the start of the parcel data.
     */
    public AuthStep(Parcel parcel) {
    }

    public ParcelableAccount getAccount() {
        return null;
    }
}
