package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * One scope of a Section: its title and description. ParcelableFactory's default case reads them
 * back in that order.
 */
public final class ResponseDefault implements Parcelable {
    public static final Parcelable.Creator<ResponseDefault> CREATOR = new ParcelableFactory(29);
    public final String title;
    public final String description;

    public ResponseDefault(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
    }
}
