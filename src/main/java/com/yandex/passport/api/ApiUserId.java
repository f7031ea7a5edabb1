/*
 * Wraps a partition id string as a Parcelable value that is compared, hashed and printed by its
 * text. The parcel carries only the string, and reading it back runs validate before wrapping, so
 * a blank id from a parcel throws instead of producing an instance.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The id of a partition an account belongs to.
 */
public final class ApiUserId implements Parcelable {
    public static final Parcelable.Creator<ApiUserId> CREATOR = new Parcelable.Creator<ApiUserId>() {
        @Override
        public ApiUserId createFromParcel(Parcel parcel) {
            String value = parcel.readString();
            validate(value);
            return new ApiUserId(value);
        }

        @Override
        public ApiUserId[] newArray(int size) {
            return new ApiUserId[size];
        }
    };
    public final String value;

    public ApiUserId(String value) {
        this.value = value;
    }

    /**
     * Callers run this before wrapping a string: a partition id is never null or blank.
     */
    public static void validate(String value) {
        // The trim makes whitespace-only ids fail too: "  " trims to "" and throws.
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("partition id must not be blank");
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        // Equality uses the string alone, which matches hashCode below.
        return this == obj || (obj instanceof ApiUserId && value.equals(((ApiUserId) obj).value));
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        parcel.writeString(value);
    }
}
