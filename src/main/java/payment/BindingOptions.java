/*
 * Holds an immutable set of binding settings (two optional integers, an optional label and an
 * enabled flag) and flattens them into an Android Parcel, with CREATOR as the hook Android uses to
 * rebuild them.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class BindingOptions implements Parcelable {

    public static final Creator<BindingOptions> CREATOR = new AuthSdkCreator(28);

    /**
     * Default instance: no integer values, no label, and enabled set to true; note that the
     * constructor takes the boolean third and the label last.
     */
    public static final BindingOptions DEFAULT = new BindingOptions((Integer) null, (Integer) null, true, (String) null);

    public final Integer firstValue;

    public final Integer secondValue;

    public final String label;

    public final boolean enabled;

    public BindingOptions(Integer num, Integer num2, boolean z, String str) {
        this.firstValue = num;
        this.secondValue = num2;
        this.label = str;
        this.enabled = z;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // Each nullable Integer is written as a presence int followed by the value only when
        // present, e.g. firstValue 5 writes 1 then 5 while null writes just 0; a reader must
        // consume firstValue, secondValue, label and enabled in this same flag-then-value
        // sequence.
        Integer num = this.firstValue;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.secondValue;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.label);
        // The boolean goes out as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
