/*
 * Parcelable marker with no fields. It shares one INSTANCE, and its whole parcel form is a single
 * int.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class Acknowledged extends AbstractParcelable {
    public static final Acknowledged INSTANCE = new Acknowledged();
    public static final Parcelable.Creator<Acknowledged> CREATOR = new CreatorFactory(23);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The constant 1 is all that gets written, because there is no state to store.
        parcel.writeInt(1);
    }
}
