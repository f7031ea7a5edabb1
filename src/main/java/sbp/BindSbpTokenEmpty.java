/*
 * A field-less singleton variant of SpinnerFactory. equals is not overridden, so comparisons
 * against instance are by identity.
 */
package sbp;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class BindSbpTokenEmpty extends SpinnerFactory {
    public static final BindSbpTokenEmpty instance = new BindSbpTokenEmpty();
    public static final Parcelable.Creator<BindSbpTokenEmpty> CREATOR = new AuthSdkCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The int 1 is the whole payload. BindSbpTokenCancelled writes the same value, so these
        // bytes alone don't tell the two apart.
        parcel.writeInt(1);
    }
}
