/*
 * Field-less response whose canSkip answers true, overriding the false inherited from
 * BaseResponse.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class SkipResponse extends BaseResponse {

    public static final Parcelable.Creator<SkipResponse> CREATOR = new ParcelableCreator(4);

    @Override
    public final boolean canSkip() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // With no fields to write, the parcel form is the single int 1.
        parcel.writeInt(1);
    }
}
