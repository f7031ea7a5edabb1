/*
 * Carries a full user-info record across Android processes as a Parcelable. The constructor only
 * stores its 45 arguments. writeToParcel writes them in declared order: booleans as ints,
 * partitions as a string list, the optional long behind a presence marker and the entries behind
 * their count. ParcelableFactory case 27, the CREATOR, must read them back in exactly that order.
 */
package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.internal.credentials.ParcelableFactory;
import com.yandex.passport.internal.entities.PartitionList;

import java.util.ArrayList;
import java.util.List;

/**
 * User info with its extra entries. Parcelled in constructor order (ParcelableFactory case 27):
 * like UserInfo, but the third string comes before the raw long and more fields follow the
 * optional long.
 */
public final class FullUserInfo implements Parcelable {
    /**
     * ParcelableFactory(27) rebuilds the object from the parcel, so any change to the write order
     * in writeToParcel has to be matched on the reading side, or later fields are read from the
     * wrong positions.
     */
    public static final Parcelable.Creator<FullUserInfo> CREATOR = new ParcelableFactory(27);
    public final String string1;
    public final String string2;
    public final long time;
    public final String string3;
    public final long value1;
    public final String string4;
    public final String string5;
    public final int number1;
    public final String string6;
    public final String string7;
    public final boolean flag1;
    public final String string8;
    public final boolean flag2;
    public final String string9;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final String string10;
    public final String string11;
    public final String string12;
    public final int number2;
    public final String string13;
    public final String string14;
    public final boolean flag6;
    public final String string15;
    public final boolean flag7;
    public final boolean flag8;
    public final boolean flag9;
    public final PartitionList partitions;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    public final boolean flag14;
    public final boolean flag15;
    public final boolean flag16;
    /**
     * This is the only nullable number; in the parcel, null and a value are told apart by a
     * leading int marker.
     */
    public final Long optionalValue;
    public final boolean flag17;
    public final boolean flag18;
    public final boolean flag19;
    public final boolean flag20;
    public final String string16;
    /**
     * The list is written as a count followed by each entry's own parcel form, so it must not be
     * null.
     */
    public final List<UserInfoEntry> entries;
    public final String string17;
    public final boolean flag21;

    /**
     * Stores every argument unchanged with no checks or copies, so the partitions and entries
     * objects passed here are the ones held and later written.
     */
    public FullUserInfo(String string1, String string2, long time, String string3, long value1, String string4, String string5, int number1, String string6, String string7, boolean flag1, String string8, boolean flag2, String string9, boolean flag3, boolean flag4, boolean flag5, String string10, String string11, String string12, int number2, String string13, String string14, boolean flag6, String string15, boolean flag7, boolean flag8, boolean flag9, PartitionList partitions, boolean flag10, boolean flag11, boolean flag12, boolean flag13, boolean flag14, boolean flag15, boolean flag16, Long optionalValue, boolean flag17, boolean flag18, boolean flag19, boolean flag20, String string16, List<UserInfoEntry> entries, String string17, boolean flag21) {
        this.string1 = string1;
        this.string2 = string2;
        this.time = time;
        this.string3 = string3;
        this.value1 = value1;
        this.string4 = string4;
        this.string5 = string5;
        this.number1 = number1;
        this.string6 = string6;
        this.string7 = string7;
        this.flag1 = flag1;
        this.string8 = string8;
        this.flag2 = flag2;
        this.string9 = string9;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.string10 = string10;
        this.string11 = string11;
        this.string12 = string12;
        this.number2 = number2;
        this.string13 = string13;
        this.string14 = string14;
        this.flag6 = flag6;
        this.string15 = string15;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.partitions = partitions;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.flag16 = flag16;
        this.optionalValue = optionalValue;
        this.flag17 = flag17;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.flag20 = flag20;
        this.string16 = string16;
        this.entries = entries;
        this.string17 = string17;
        this.flag21 = flag21;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in declared order; the parcel carries no field tags, so a value is
        // identified only by its position.
        parcel.writeString(string1);
        parcel.writeString(string2);
        parcel.writeLong(time);
        parcel.writeString(string3);
        parcel.writeLong(value1);
        parcel.writeString(string4);
        parcel.writeString(string5);
        parcel.writeInt(number1);
        parcel.writeString(string6);
        parcel.writeString(string7);
        // Booleans go out as ints, true as 1 and false as 0, and the reader must map them back the
        // same way.
        parcel.writeInt(flag1 ? 1 : 0);
        parcel.writeString(string8);
        parcel.writeInt(flag2 ? 1 : 0);
        parcel.writeString(string9);
        parcel.writeInt(flag3 ? 1 : 0);
        parcel.writeInt(flag4 ? 1 : 0);
        parcel.writeInt(flag5 ? 1 : 0);
        parcel.writeString(string10);
        parcel.writeString(string11);
        parcel.writeString(string12);
        parcel.writeInt(number2);
        parcel.writeString(string13);
        parcel.writeString(string14);
        parcel.writeInt(flag6 ? 1 : 0);
        parcel.writeString(string15);
        parcel.writeInt(flag7 ? 1 : 0);
        parcel.writeInt(flag8 ? 1 : 0);
        parcel.writeInt(flag9 ? 1 : 0);
        // Partitions are flattened to the value string of each ApiUserId, in list order, so
        // partitions must not be null. For two ids with values a and b, the parcel gets the list
        // [a, b].
        ArrayList<String> partitionValues = new ArrayList<>();
        for (ApiUserId id : partitions.partitions) {
            partitionValues.add(id.value);
        }
        // writeStringList records the list size first, then each string.
        parcel.writeStringList(partitionValues);
        parcel.writeInt(flag10 ? 1 : 0);
        parcel.writeInt(flag11 ? 1 : 0);
        parcel.writeInt(flag12 ? 1 : 0);
        parcel.writeInt(flag13 ? 1 : 0);
        parcel.writeInt(flag14 ? 1 : 0);
        parcel.writeInt(flag15 ? 1 : 0);
        parcel.writeInt(flag16 ? 1 : 0);
        // A presence marker precedes the long: null writes just 0, while 42 writes 1 and then 42,
        // so the reader reads the long only after seeing 1.
        if (optionalValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(optionalValue);
        }
        parcel.writeInt(flag17 ? 1 : 0);
        parcel.writeInt(flag18 ? 1 : 0);
        parcel.writeInt(flag19 ? 1 : 0);
        parcel.writeInt(flag20 ? 1 : 0);
        parcel.writeString(string16);
        // The count goes first so the reader knows how many entries follow, and each entry then
        // writes itself with the same flags. For example, two entries give 2 followed by both
        // entries' fields.
        parcel.writeInt(entries.size());
        for (UserInfoEntry entry : entries) {
            entry.writeToParcel(parcel, flags);
        }
        // The last two fields come after the entries, so any mismatch in an entry's own format
        // shifts them as well.
        parcel.writeString(string17);
        parcel.writeInt(flag21 ? 1 : 0);
    }
}
