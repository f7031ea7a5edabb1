/*
 * Keeps a signed token string with its lifetime in seconds and carries both through a parcel read
 * back by ParcelableFactory selector 11; the token must be non-null, while expiresIn takes any
 * long.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.Objects;

/**
 * A signed token with the seconds it stays valid (0 when the backend gave none).
 */
public final class JwtToken implements Parcelable {
    public static final Parcelable.Creator<JwtToken> CREATOR = new ParcelableFactory(11);
    public final String value;
    public final long expiresIn;

    public JwtToken(String value, long expiresIn) {
        this.value = Objects.requireNonNull(value, "value");
        this.expiresIn = expiresIn;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtToken)) {
            return false;
        }
        JwtToken other = (JwtToken) obj;
        return value.equals(other.value) && expiresIn == other.expiresIn;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so an expiresIn of 60 contributes
        // 60 and the total is the token hash times 31 plus 60.
        return Long.hashCode(expiresIn) + (value.hashCode() * 31);
    }

    public final String toString() {
        // Printing only the lifetime keeps the signed token text out of any log output.
        return "JwtToken(expiresIn=" + expiresIn + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // Read back in this order by ParcelableFactory case 11.
        parcel.writeString(value);
        parcel.writeLong(expiresIn);
    }
}
