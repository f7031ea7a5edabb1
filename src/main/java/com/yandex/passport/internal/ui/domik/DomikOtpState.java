/*
 * Pairs a finished flow's result with an otp string and carries both through a Parcel.
 * writeToParcel puts the result first and the otp second, and CREATOR, built by
 * AuthSdkCreator(11), rebuilds the object from that stream.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

/**
 * A finished flow's result together with the otp it still has to confirm.
 */
public final class DomikOtpState implements Parcelable {
    public static final Parcelable.Creator<DomikOtpState> CREATOR = new AuthSdkCreator(11);

    public final DomikResult domikResult;
    public final String otp;

    public DomikOtpState(DomikResult domikResult, String otp) {
        this.domikResult = domikResult;
        this.otp = otp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Whatever reads this back must take the result before the otp string, in the same order.
        parcel.writeParcelable(this.domikResult, flags);
        parcel.writeString(this.otp);
    }
}
