/*
 * A stateless progress size that wraps its content in both directions. It has no fields and writes
 * nothing to a parcel, and its creator returns the single instance.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/** The loading screen's progress wrapping its content. */
public final class OpenStage implements SliderStage {
    public static final OpenStage INSTANCE = new OpenStage();
    public static final Parcelable.Creator<OpenStage> CREATOR = new Parcelable.Creator<OpenStage>() {
        @Override
        public OpenStage createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public OpenStage[] newArray(int size) {
            return new OpenStage[size];
        }
    };

    private OpenStage() {
    }

    @Override
    public int getWidth() {
        // WRAP_CONTENT is a negative ViewGroup layout flag rather than a pixel count, so callers
        // must not use it as a size in pixels.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
