/*
 * A stateless progress size that reads its width and height from the placeholder illustration's
 * loading size on each call; nothing goes into a parcel, and the creator returns the shared
 * instance.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.yandex.passport.sloth.ui.dependencies.PlaceholderIllustration;

/** The loading screen's progress at the placeholder size. */
public final class OnCreate implements SliderStage {
    public static final OnCreate INSTANCE = new OnCreate();
    public static final Parcelable.Creator<OnCreate> CREATOR = new Parcelable.Creator<OnCreate>() {
        @Override
        public OnCreate createFromParcel(Parcel parcel) {
            // Returns INSTANCE because writeToParcel writes nothing and there is no state to
            // restore.
            return INSTANCE;
        }

        @Override
        public OnCreate[] newArray(int size) {
            return new OnCreate[size];
        }
    };

    private OnCreate() {
    }

    @Override
    public int getWidth() {
        // Looked up on every call rather than cached, so it follows whatever loadingSize currently
        // reports.
        return PlaceholderIllustration.loadingSize.getSize().width;
    }

    @Override
    public int getHeight() {
        return PlaceholderIllustration.loadingSize.getSize().height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
