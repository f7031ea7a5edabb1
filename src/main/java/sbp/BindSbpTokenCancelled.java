/*
 * A field-less singleton variant of SpinnerFactory. equals is not overridden, so comparisons
 * against instance are by identity.
 */
package sbp;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class BindSbpTokenCancelled extends SpinnerFactory {
    public static final BindSbpTokenCancelled instance = new BindSbpTokenCancelled();
    public static final Parcelable.Creator<BindSbpTokenCancelled> CREATOR = new AuthSdkCreator(20);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The int 1 is the whole payload. BindSbpTokenEmpty writes the same value, so these bytes
        // alone don't tell the two apart.
        parcel.writeInt(1);
    }
}
