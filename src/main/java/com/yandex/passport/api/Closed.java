/*
 * A stateless loading-screen background: it writes nothing to a parcel, so its creator returns the
 * one shared instance, and an unparcelled value is the same object as INSTANCE.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/** The progress screen's default background: the placeholder drawable. */
public final class Closed implements ErrorOutcome {
    public static final Closed INSTANCE = new Closed();

    public static final Parcelable.Creator<Closed> CREATOR = new Parcelable.Creator<Closed>() {
        @Override
        public Closed createFromParcel(Parcel parcel) {
            // Reads nothing, matching the empty writeToParcel.
            return INSTANCE;
        }

        @Override
        public Closed[] newArray(int size) {
            return new Closed[size];
        }
    };

    /**
     * Private, so INSTANCE is the only Closed there is.
     */
    private Closed() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
