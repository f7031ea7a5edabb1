/*
 * Carries a payment authorization URL, its context id and a list of target package names, exposed
 * through PaymentAuthData and written to a parcel as two strings followed by a string list.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PaymentAuthData;

import java.util.List;

public final class PaymentAuthResult implements Parcelable, PaymentAuthData {

    public static final Parcelable.Creator<PaymentAuthResult> CREATOR = new ParcelableCreator(2);

    public final String paymentAuthContextId;
    public final String paymentAuthUrl;

    /**
     * Raw list; writeToParcel hands it to writeStringList, which writes each element as a string.
     */
    public final List targetPackageNames;

    public PaymentAuthResult(String paymentAuthUrl, String paymentAuthContextId, List targetPackageNames) {
        D5.a_2.n(paymentAuthUrl, "paymentAuthUrl");
        D5.a_2.n(paymentAuthContextId, "paymentAuthContextId");
        D5.a_2.n(targetPackageNames, "targetPackageNames");
        this.paymentAuthUrl = paymentAuthUrl;
        this.paymentAuthContextId = paymentAuthContextId;
        this.targetPackageNames = targetPackageNames;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        parcel.writeString(this.paymentAuthUrl);
        parcel.writeString(this.paymentAuthContextId);
        parcel.writeStringList(this.targetPackageNames);
    }
}
