package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A logo of the host's own that the account list shows in place of the SDK's: a drawable
 * resource of the host app. It travels in a parcel as its resource id.
 */
public final class CustomBranding implements Branding {
    public static final Parcelable.Creator<CustomBranding> CREATOR = new Parcelable.Creator<CustomBranding>() {
        @Override
        public CustomBranding createFromParcel(Parcel parcel) {
            return new CustomBranding(parcel.readInt());
        }

        @Override
        public CustomBranding[] newArray(int size) {
            return new CustomBranding[size];
        }
    };

    public final int avatarResId;

    public CustomBranding(int avatarResId) {
        this.avatarResId = avatarResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.avatarResId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomBranding && ((CustomBranding) other).avatarResId == this.avatarResId;
    }

    @Override
    public int hashCode() {
        return this.avatarResId;
    }

    @Override
    public String toString() {
        return "Custom(avatarResId=" + this.avatarResId + ')';
    }
}
