/*
 * A loading-screen progress size that the host fixes in pixels. Unlike the stateless SliderStage
 * singletons, it carries its two values through a parcel and rebuilds a new instance from them.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/** The loading screen's progress at a size the host gives, in pixels. */
public final class LaunchBrowser implements SliderStage {
    public static final Parcelable.Creator<LaunchBrowser> CREATOR = new Parcelable.Creator<LaunchBrowser>() {
        @Override
        public LaunchBrowser createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readInt is the width, matching
            // the width-then-height order of writeToParcel.
            return new LaunchBrowser(parcel.readInt(), parcel.readInt());
        }

        @Override
        public LaunchBrowser[] newArray(int size) {
            return new LaunchBrowser[size];
        }
    };

    public final int widthPx;
    public final int heightPx;

    /**
     * Values are stored unchecked, so a zero or negative size passes straight through to getWidth
     * and getHeight.
     */
    public LaunchBrowser(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public int getWidth() {
        return widthPx;
    }

    @Override
    public int getHeight() {
        return heightPx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(widthPx);
        parcel.writeInt(heightPx);
    }
}
