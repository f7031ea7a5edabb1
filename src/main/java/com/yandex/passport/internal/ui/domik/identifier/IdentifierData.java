/*
 * Carries three strings and a boolean flag as a Parcelable. The fields are written to the parcel
 * in a fixed order, and CREATOR is the reading side.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class IdentifierData implements Parcelable {
    public static final Parcelable.Creator<IdentifierData> CREATOR = new AuthSdkCreator(13);

    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final boolean flag;

    /**
     * The constructor takes the flag first, but the parcel stores it last, so the parameter order
     * does not match the parcel order.
     */
    public IdentifierData(boolean flag, String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
        parcel.writeString(this.thirdValue);
        // The flag is written as an int, 1 for true and 0 for false. Parcel values come back in
        // the order they were written, so a reader must take three strings and then this int.
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
