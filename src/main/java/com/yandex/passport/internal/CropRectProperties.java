/*
 * Carries a crop rectangle together with the size of the image it was measured on, and lets it
 * cross process boundaries as a Parcelable. writeToParcel writes the six ints in a fixed order,
 * and CREATOR reads them back in that same order into the constructor.
 */
package com.yandex.passport.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.CropRect;

/**
 * The area of a picked avatar image to keep, in pixels of an image of the given size.
 */
public final class CropRectProperties implements CropRect, Parcelable {
    public static final Parcelable.Creator<CropRectProperties> CREATOR = new Parcelable.Creator<CropRectProperties>() {
        @Override
        public CropRectProperties createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the six reads land in left, top, right,
            // bottom, width and height. Reordering the writes without reordering this would
            // silently swap values, for example turning left 10, top 20 into left 20, top 10.
            return new CropRectProperties(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public CropRectProperties[] newArray(int size) {
            return new CropRectProperties[size];
        }
    };

    /**
     * The constructor stores the values as given, so nothing guarantees that left is below right
     * or that the edges stay within width and height.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public CropRectProperties(int left, int top, int right, int bottom, int width, int height) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The constructor's order, which CREATOR reads back.
        parcel.writeInt(left);
        parcel.writeInt(top);
        parcel.writeInt(right);
        parcel.writeInt(bottom);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
