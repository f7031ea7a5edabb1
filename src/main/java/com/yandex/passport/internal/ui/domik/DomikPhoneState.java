/*
 * Pairs a finished flow's result with a phone number and carries both through a Parcel.
 * writeToParcel puts the result first and the number second, and CREATOR, built by
 * AuthSdkCreator(7), rebuilds the object from that stream.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

/**
 * A finished flow's result together with the phoneNumber it still has to confirm.
 */
public final class DomikPhoneState implements Parcelable {
    public static final Parcelable.Creator<DomikPhoneState> CREATOR = new AuthSdkCreator(7);

    public final DomikResult domikResult;
    public final String phoneNumber;

    public DomikPhoneState(DomikResult domikResult, String phoneNumber) {
        this.domikResult = domikResult;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.domikResult, flags);
        parcel.writeString(this.phoneNumber);
    }
}
