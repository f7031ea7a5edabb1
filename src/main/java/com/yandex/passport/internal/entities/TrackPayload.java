/*
 * Parcelable wrapper around a string-to-string map. Equality and hashing both delegate to the map
 * itself.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.Map;

import app.util.CommonUtilsKt;

public final class TrackPayload implements Parcelable {
    public static final Parcelable.Creator<TrackPayload> CREATOR = new ParcelableFactory(15);
    public final Map<String, String> payload;

    /**
     * The map must be non-null and is kept as given.
     */
    public TrackPayload(Map<String, String> map) {
        CommonUtilsKt.checkParameterNotNull(map, "payload");
        this.payload = map;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPayload)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.payload, ((TrackPayload) obj).payload);
    }

    public final int hashCode() {
        return this.payload.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackPayload(payload=");
        sb.append(this.payload);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        Map<String, String> map = this.payload;
        // The entry count goes first so that a reader knows how many key and value string pairs
        // follow. Pairs come in the map's own iteration order, and an empty map writes only 0.
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
