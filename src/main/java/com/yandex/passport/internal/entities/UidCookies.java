/*
 * Binds an account's Uid to its list of cookie strings and carries them through a parcel read back
 * by ParcelableFactory selector 5; the constructor refuses null for either.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.List;
import java.util.Objects;

/**
 * The authentication cookies stored for an account.
 */
public final class UidCookies implements Parcelable {
    public static final Parcelable.Creator<UidCookies> CREATOR = new ParcelableFactory(5);
    public final Uid uid;
    public final List<String> cookies;

    public UidCookies(Uid uid, List<String> cookies) {
        this.uid = Objects.requireNonNull(uid, "uid");
        this.cookies = Objects.requireNonNull(cookies, "cookies");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UidCookies)) {
            return false;
        }
        UidCookies other = (UidCookies) obj;
        return uid.equals(other.uid) && cookies.equals(other.cookies);
    }

    public final int hashCode() {
        return cookies.hashCode() + (uid.hashCode() * 31);
    }

    public final String toString() {
        // Only the number of cookies is printed, so cookie values stay out of logs; a list of
        // three shows as cookies=3.
        return "UidCookies(uid=" + uid + ", cookies=" + cookies.size() + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 5 reads the uid inline through Uid.CREATOR, then the list.
        uid.writeToParcel(parcel, i2);
        // writeStringList stores the list length and then each string, so an empty list still
        // costs one int and reads back as empty.
        parcel.writeStringList(cookies);
    }
}
