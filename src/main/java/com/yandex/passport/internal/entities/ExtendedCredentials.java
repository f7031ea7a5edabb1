package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * A device code the backend issued for signing in on another device: how often to poll (seconds),
 * how long it lives (seconds), the codes and the page the user opens.
 */
public final class ExtendedCredentials implements Parcelable {
    public static final Parcelable.Creator<ExtendedCredentials> CREATOR = new ParcelableFactory(9);
    public final int interval;
    public final int expiresIn;
    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;

    public ExtendedCredentials(int interval, int expiresIn, String deviceCode, String userCode, String verificationUrl) {
        this.interval = interval;
        this.expiresIn = expiresIn;
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 9 reads the three strings first, then the two ints.
        parcel.writeString(deviceCode);
        parcel.writeString(userCode);
        parcel.writeString(verificationUrl);
        parcel.writeInt(interval);
        parcel.writeInt(expiresIn);
    }
}
