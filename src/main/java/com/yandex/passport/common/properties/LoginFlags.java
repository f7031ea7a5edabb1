/*
 * Holds four login settings as an immutable Parcelable. writeToParcel writes isEnabled, tag,
 * isVisible and isRequired in that order, with booleans as the ints 1 or 0. Any reader of these
 * parcels has to take the values back in the same order.
 */
package com.yandex.passport.common.properties;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.google.android.material.datepicker.q_2;

public final class LoginFlags implements Parcelable
{
    public static final Parcelable.Creator<LoginFlags> CREATOR = new q_2(19);
    public final boolean isEnabled;
    public final String tag;
    public final boolean isVisible;
    public final boolean isRequired;

    public LoginFlags(boolean isEnabled, String tag, boolean isVisible, boolean isRequired)
    {
        this.isEnabled = isEnabled;
        this.tag = tag;
        this.isVisible = isVisible;
        this.isRequired = isRequired;
    }

    public LoginFlags(boolean isEnabled, boolean isVisible, boolean isRequired, int defaultsMask)
    {
        // Set bits in defaultsMask force the matching flag to false whatever the argument: bit 1
        // for isEnabled, 4 for isVisible and 8 for isRequired. tag is always null. Example: mask 5
        // with all three arguments true gives false, null, false, true.
        this((defaultsMask & 1) != 0 ? false : isEnabled, null, (defaultsMask & 4) != 0 ? false : isVisible, (defaultsMask & 8) != 0 ? false : isRequired);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        CommonUtilsKt.checkParameterNotNull(out, "out");
        out.writeInt(isEnabled ? 1 : 0);
        out.writeString(tag);
        out.writeInt(isVisible ? 1 : 0);
        out.writeInt(isRequired ? 1 : 0);
    }
}
