package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The animated progress indicator style: loading views given it take the theme's progress size,
 * any other style wraps its content.
 */
public final class AnimationProgressStyle implements ProgressStyle {
    public static final Parcelable.Creator<AnimationProgressStyle> CREATOR = new Parcelable.Creator<AnimationProgressStyle>() {
        @Override
        public AnimationProgressStyle createFromParcel(Parcel parcel) {
            return new AnimationProgressStyle(parcel.readInt());
        }

        @Override
        public AnimationProgressStyle[] newArray(int size) {
            return new AnimationProgressStyle[size];
        }
    };

    /** The Lottie animation shown as the progress. */
    public final int animationResId;
    /** The same animation under the name the progress view factory reads. */
    public final int animation;

    public AnimationProgressStyle(int animationResId) {
        this.animationResId = animationResId;
        this.animation = animationResId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(animationResId);
    }
}
