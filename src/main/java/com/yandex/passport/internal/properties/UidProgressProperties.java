package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.Uid;

/**
 * An account and the look of the loading screen shown while it is worked on.
 */
public final class UidProgressProperties implements Parcelable {
    public static final Parcelable.Creator<UidProgressProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(15);

    public final Uid uid;
    public final ProgressProperties progressProperties;

    public UidProgressProperties(Uid uid, ProgressProperties progressProperties) {
        this.uid = uid;
        this.progressProperties = progressProperties;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 15 reads.
        this.uid.writeToParcel(parcel, i);
        this.progressProperties.writeToParcel(parcel, i);
    }
}
