/*
 * Wraps an Android string resource id as a Parcelable value that is compared and hashed by id
 * only. Its toString resolves the id to text through the application context from ViewFactory.
 * Parceling writes just the int id.
 */
package com.yandex.passport.common.resources;

import viewfactory.ViewFactory;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.google.android.material.datepicker.q_2;

public final class StringResource implements Parcelable
{
    public static final Parcelable.Creator<StringResource> CREATOR = new q_2(21);
    public final int resId;

    public StringResource(int resId)
    {
        this.resId = resId;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Only instances of this same class can match. A StringResource never equals a
        // DrawableResource that holds the same number.
        boolean equals = other instanceof StringResource;
        boolean result = false;
        if (equals)
        {
            int otherResId = ((StringResource) other).resId;
            if (resId == otherResId) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(resId);
    }

    @Override
    public final String toString()
    {
        String str;
        int resId = this.resId;
        // An id of -1 means "no text" and yields an empty string without touching resources. Any
        // other id is looked up with getString, so an unknown id fails there.
        if (resId == -1)
        {
            str = "";
        }
        else
        {
            str = ViewFactory.appContext().getResources().getString(resId);
            CommonUtilsKt.checkNotNullConcat(str, "appCtx.resources.getString(resId)");
        }
        return str;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        CommonUtilsKt.checkParameterNotNull(out, "out");
        out.writeInt(resId);
    }
}
