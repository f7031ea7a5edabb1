package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/** A progress screen background the host gives as its own drawable resource. */
public final class AccountSelectionStarted implements ErrorOutcome {
    public static final Parcelable.Creator<AccountSelectionStarted> CREATOR = new Parcelable.Creator<AccountSelectionStarted>() {
        @Override
        public AccountSelectionStarted createFromParcel(Parcel parcel) {
            return new AccountSelectionStarted(parcel.readInt());
        }

        @Override
        public AccountSelectionStarted[] newArray(int size) {
            return new AccountSelectionStarted[size];
        }
    };

    public final int backgroundResId;
    /** The background under the name the router screen reads it by. */
    public final int backgroundResource;

    public AccountSelectionStarted(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        this.backgroundResource = backgroundResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(backgroundResId);
    }
}
