/*
 * Holds a person's display name, first and last name, birthday, gender and a list of display names
 * as a Parcelable value. Every field may be null. equals, hashCode and toString all cover the same
 * six fields. writeToParcel writes the fields in declaration order, with a presence flag ahead of
 * the gender, so instances can be passed as parcels and compared by value.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ApiFlavor;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.CommonUtilsKt;

public final class PersonProfile implements Parcelable {
    public static final Parcelable.Creator<PersonProfile> CREATOR = new ParcelableFactory(13);
    public final String birthday;
    public final String displayName;
    public final List<String> displayNames;
    public final String firstName;
    public final ApiFlavor gender;
    public final String lastName;

    /**
     * None of the arguments is checked, and the list reference is stored exactly as passed.
     */
    public PersonProfile(String str, String str2, String str3, String str4, ApiFlavor apiFlavor, ArrayList arrayList) {
        this.displayName = str;
        this.firstName = str2;
        this.lastName = str3;
        this.birthday = str4;
        this.gender = apiFlavor;
        this.displayNames = arrayList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Gender is compared by reference. The other five fields use a null-tolerant equality, so two
     * profiles whose fields are all null are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonProfile)) {
            return false;
        }
        PersonProfile personProfile = (PersonProfile) obj;
        String str = personProfile.displayName;
        return CommonUtilsKt.safeEquals(this.displayName, str) && CommonUtilsKt.safeEquals(this.firstName, personProfile.firstName) && CommonUtilsKt.safeEquals(this.lastName, personProfile.lastName) && CommonUtilsKt.safeEquals(this.birthday, personProfile.birthday) && this.gender == personProfile.gender && CommonUtilsKt.safeEquals(this.displayNames, personProfile.displayNames);
    }

    /**
     * A 31-multiplier chain over the six fields in the same order as equals, using 0 for any null
     * field, so equal profiles hash alike. A profile with every field null hashes to 0.
     */
    public final int hashCode() {
        String str = this.displayName;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.firstName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.birthday;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        ApiFlavor apiFlavor = this.gender;
        int iHashCode5 = (iHashCode4 + (apiFlavor == null ? 0 : apiFlavor.hashCode())) * 31;
        List<String> list = this.displayNames;
        return iHashCode5 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PersonProfile(displayName=");
        sb.append(this.displayName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", displayNames=");
        return strings.HashUtils.appendList(sb, this.displayNames, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.displayName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.birthday);
        ApiFlavor apiFlavor = this.gender;
        if (apiFlavor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(apiFlavor.name());
        }
        parcel.writeStringList(this.displayNames);
    }

    static {
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
