/*
 * A stateless progress size that fills its parent in both directions. With no fields it writes
 * nothing to a parcel, and the creator hands back the one instance, so identity survives a round
 * trip.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/** The loading screen's progress filling its parent. */
public final class ResultStage implements SliderStage {
    public static final ResultStage INSTANCE = new ResultStage();
    public static final Parcelable.Creator<ResultStage> CREATOR = new Parcelable.Creator<ResultStage>() {
        @Override
        public ResultStage createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public ResultStage[] newArray(int size) {
            return new ResultStage[size];
        }
    };

    private ResultStage() {
    }

    @Override
    public int getWidth() {
        // MATCH_PARENT is a negative layout flag rather than a pixel count, so code that reads
        // getWidth as pixels has to check for it first.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
