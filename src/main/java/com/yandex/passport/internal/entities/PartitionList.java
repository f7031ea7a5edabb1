/*
 * Wraps an ordered list of ApiUserId partition ids, offers them through iteration for the
 * Partitions interface, and writes them to a parcel for ParcelableFactory selector 12 to read
 * back.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.api.Partitions;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Partition ids in the order the backend gave them; JSON goes through PartitionListSerializer.
 */
public final class PartitionList implements Partitions, Parcelable {
    public static final Parcelable.Creator<PartitionList> CREATOR = new ParcelableFactory(12);
    public final List<ApiUserId> partitions;

    public PartitionList(List<ApiUserId> partitions) {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // here.
        this.partitions = Objects.requireNonNull(partitions, "partitions");
    }

    @Override
    public final Iterator<ApiUserId> iterator() {
        return partitions.iterator();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        // List equality is order-sensitive, so partitions [a, b] and [b, a] give unequal
        // PartitionList values.
        return this == obj || (obj instanceof PartitionList && partitions.equals(((PartitionList) obj).partitions));
    }

    public final int hashCode() {
        return partitions.hashCode();
    }

    public final String toString() {
        return "PartitionList(partitions=" + partitions + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 12 reads a count, then each id inline through ApiUserId.CREATOR.
        parcel.writeInt(partitions.size());
        // Each id goes in without a null marker or class name, so every element must be non-null
        // and the count written just before tells the reader how many to take.
        for (ApiUserId id : partitions) {
            id.writeToParcel(parcel, i2);
        }
    }
}
