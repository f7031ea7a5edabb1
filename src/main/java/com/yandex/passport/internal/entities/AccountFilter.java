package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.api.Filter;
import com.yandex.passport.api.Partitions;
import com.yandex.passport.common.bitflag.BitFlags;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Which accounts a screen offers: those of the primary environment (and of the secondary one, when
 * set) whose type is among the flags and that belong to the partitions.
 */
public final class AccountFilter implements Filter, Parcelable {
    public static final Parcelable.Creator<AccountFilter> CREATOR = new ParcelableFactory(10);
    public final Environment primaryEnvironment;
    public final Environment secondaryEnvironment;
    public final BitFlags flags;
    public final Partitions partitions;

    public AccountFilter(Environment primaryEnvironment, Environment secondaryEnvironment, BitFlags flags, Partitions partitions) {
        this.primaryEnvironment = Objects.requireNonNull(primaryEnvironment, "primaryEnvironment");
        this.secondaryEnvironment = secondaryEnvironment;
        this.flags = Objects.requireNonNull(flags, "flags");
        this.partitions = Objects.requireNonNull(partitions, "partitions");
    }

    /** The account-type flags as one int. */
    public final int flags() {
        return flags.value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountFilter)) {
            return this == obj;
        }
        AccountFilter other = (AccountFilter) obj;
        return primaryEnvironment.equals(other.primaryEnvironment) && Objects.equals(secondaryEnvironment, other.secondaryEnvironment) && flags.equals(other.flags) && partitions.equals(other.partitions);
    }

    public final int hashCode() {
        return Objects.hash(primaryEnvironment, secondaryEnvironment, flags, partitions);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 10 reads both environments with their class names, the flags
        // inline, then the partitions as a list of strings.
        parcel.writeParcelable(primaryEnvironment, i2);
        parcel.writeParcelable(secondaryEnvironment, i2);
        flags.writeToParcel(parcel, i2);
        ArrayList<String> ids = new ArrayList<>();
        for (ApiUserId id : partitions) {
            ids.add(id.value);
        }
        parcel.writeStringList(ids);
    }
}
