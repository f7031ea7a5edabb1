package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No brand's logo: the account list shows the neutral white-label one, as a white-label SDK
 * always does. There is one instance, so a parcel gives it back.
 */
public final class WhiteLabelBranding implements Branding {
    public static final WhiteLabelBranding INSTANCE = new WhiteLabelBranding();
    public static final Parcelable.Creator<WhiteLabelBranding> CREATOR = new Parcelable.Creator<WhiteLabelBranding>() {
        @Override
        public WhiteLabelBranding createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public WhiteLabelBranding[] newArray(int size) {
            return new WhiteLabelBranding[size];
        }
    };

    private WhiteLabelBranding() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public String toString() {
        return "WhiteLabel";
    }
}
