/*
 * A stateless progress style with no fields. It writes nothing to a parcel, and its creator
 * returns the one shared instance, so a parcelled style stays identical to INSTANCE.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/** The default progress indicator: the placeholder illustration. */
public final class SaveStage implements ProgressStyle {
    public static final SaveStage INSTANCE = new SaveStage();
    public static final Parcelable.Creator<SaveStage> CREATOR = new Parcelable.Creator<SaveStage>() {
        @Override
        public SaveStage createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public SaveStage[] newArray(int size) {
            return new SaveStage[size];
        }
    };

    /**
     * Private, so INSTANCE is the only SaveStage.
     */
    private SaveStage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
