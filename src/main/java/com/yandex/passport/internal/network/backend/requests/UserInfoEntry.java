/*
 * Carries one user info entry across a Parcel: a long, a flag and four strings, set by the
 * constructor and read back through ParcelableFactory kind 22.
 */
package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * One entry of FullUserInfo's list: a long, a flag and four strings (ParcelableFactory case 22).
 */
public final class UserInfoEntry implements Parcelable {
    public static final Parcelable.Creator<UserInfoEntry> CREATOR = new ParcelableFactory(22);
    public final long id;
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public UserInfoEntry(long id, boolean flag, String first, String second, String third, String fourth) {
        this.id = id;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is id, flag, first, second, third, fourth, and whatever reads the Parcel
        // must follow it exactly, or every later value shifts.
        parcel.writeLong(id);
        // The flag is written as an int, 1 for true and 0 for false, so reading it must turn the
        // int back the same way.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        parcel.writeString(fourth);
    }
}
