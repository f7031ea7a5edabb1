/*
 * Wraps an Android drawable resource id as a Parcelable value whose equality and hash depend only
 * on that id. The static getDrawable resolves an id against a Context's resources and theme.
 * toDebugString builds the text that toString returns. Parceling writes just the int id.
 */
package com.yandex.passport.common.resources;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.google.android.material.datepicker.q_2;

public final class DrawableResource implements Parcelable
{
    public static final Parcelable.Creator<DrawableResource> CREATOR = new q_2(20);
    public final int resId;

    public DrawableResource(int resId)
    {
        this.resId = resId;
    }

    /**
     * Resolves the id through ResourcesCompat with the context's current theme, so theme
     * attributes inside the drawable follow that theme. A null result becomes an
     * IllegalStateException that names the id, so callers never receive null.
     */
    public static final Drawable getDrawable(Context context, int resId)
    {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        Drawable drawable = ResourcesCompat.getDrawable(resources, resId, theme);
        if (drawable == null)
        {
            throw new IllegalStateException(("can't get drawable for resource " + resId).toString());
        }
        return drawable;
    }

    public static String toDebugString(int resId)
    {
        return "DrawableResource(resId=" + resId + ")";
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The result is true only when other is a DrawableResource with the same id. Null or any
        // other type gives false.
        boolean equals = other instanceof DrawableResource;
        boolean result = false;
        if (equals)
        {
            int otherResId = ((DrawableResource) other).resId;
            if (resId == otherResId) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        // Agrees with equals, because equal ids give equal hashes.
        return Integer.hashCode(resId);
    }

    @Override
    public final String toString()
    {
        return toDebugString(resId);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        CommonUtilsKt.checkParameterNotNull(out, "out");
        out.writeInt(resId);
    }
}
