/*
 * Two-value result status that can be passed in a Parcel, written there as its constant name.
 */
package payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import payment.ParcelCreator;

public enum ResultStatus implements Parcelable {
    SUCCESS,
    FAILURE;

    public static final Parcelable.Creator<ResultStatus> CREATOR = new ParcelCreator(10);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The constant's name string is written, for example "FAILURE". Renaming a constant
        // therefore changes what goes into the parcel.
        parcel.writeString(name());
    }
}
