package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The SDK's own logo, the branding a login starts with. There is one instance, so a parcel gives
 * it back.
 */
public final class BrandingDefaults implements Branding {
    public static final BrandingDefaults DEFAULT = new BrandingDefaults();
    public static final Parcelable.Creator<BrandingDefaults> CREATOR = new Parcelable.Creator<BrandingDefaults>() {
        @Override
        public BrandingDefaults createFromParcel(Parcel parcel) {
            return DEFAULT;
        }

        @Override
        public BrandingDefaults[] newArray(int size) {
            return new BrandingDefaults[size];
        }
    };

    private BrandingDefaults() {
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
        return "Default";
    }
}
