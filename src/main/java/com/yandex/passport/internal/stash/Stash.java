/*
 * A copy-on-write string map keyed by StashCell keys, which can be passed between Android
 * components because it is Parcelable. get reads a value, while withValue leaves this instance
 * unchanged and builds a new Stash with the value set or removed, optionally adding a timestamp
 * entry. writeToParcel writes the entry count and then each key followed by its value, the layout
 * that CREATOR must read back.
 */
package com.yandex.passport.internal.stash;


import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.network.response.ParcelableCreator;

import java.util.Map;
import java.util.Set;

public final class Stash implements Parcelable {
    public static final Parcelable.Creator<Stash> CREATOR = new ParcelableCreator(23);
    public final Map storage;
    public final Clock clock;

    public Stash(Map storage) {
        this.storage = storage;
        this.clock = new Clock();
    }

    public final String get(StashCell stashCell) {
        Intrinsics.checkNotNull(stashCell, "cell");
        // Returns null both when the key is absent and when the stored value is null.
        return (String) this.storage.get(stashCell.key);
    }

    public final Stash withValue(StashCell stashCell, String value, boolean updateTimestamp) {
        Intrinsics.checkNotNull(stashCell, "cell");
        String key = stashCell.key;
        Map map = this.storage;
        // A null value removes the key from a mutable copy. An empty result becomes emptyMap, and
        // a single remaining entry becomes a read-only map.
        if (value == null) {
            Intrinsics.checkNotNull(map, "<this>");
            map = MapsKt.toMutableMap(map);
            map.remove(key);
            int size = map.size();
            if (size != 0) {
                if (size == 1) {
                    map = MapsKt.toMap(map);
                }
            } else {
                map = MapsKt.emptyMap();
            }
        } else {
            map = MapsKt.plus(map, new Pair(key, value));
        }
        if (updateTimestamp) {
            // The timestamp is stored in the same map under "timestamp.v2_" plus the cell key, so
            // key "x" gets "timestamp.v2_x", holding the current epoch milliseconds as a decimal
            // string. It is written even when the value itself was removed.
            String timestampKey = Intrinsics.stringPlus("timestamp.v2_", key);
            this.clock.getClass();
            map = MapsKt.plus(map, new Pair(timestampKey, String.valueOf(System.currentTimeMillis())));
        }
        return new Stash(map);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Stash) && Intrinsics.areEqual(this.storage, ((Stash) obj).storage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Stash(storage=").append(this.storage).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNull(parcel, "out");
        Map map = this.storage;
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
