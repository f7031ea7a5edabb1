/*
 * Carries an optional phone number, email, first name and last name as a Parcelable that also
 * implements ApiTurboAuthParams. The four-argument constructor stores the values as given, and the
 * other constructor copies them from an existing instance. equals, hashCode, toString and
 * writeToParcel all walk the fields in the same order: phone, email, first name, last name.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ApiTurboAuthParams;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class TurboAuthParams implements Parcelable, ApiTurboAuthParams {
    public static final Parcelable.Creator<TurboAuthParams> CREATOR = new ParcelableFactory(16);
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;

    /**
     * No argument is checked, so any field may be null.
     */
    public TurboAuthParams(String str, String str2, String str3, String str4) {
        this.phoneNumber = str;
        this.email = str2;
        this.firstName = str3;
        this.lastName = str4;
    }

    /**
     * The argument is cast to TurboAuthParams to read its fields, so it must be an instance of
     * this class. Any other ApiTurboAuthParams fails the cast with ClassCastException.
     */
    public TurboAuthParams(ApiTurboAuthParams apiTurboAuthParams) {
        this(((TurboAuthParams) apiTurboAuthParams).phoneNumber, ((TurboAuthParams) apiTurboAuthParams).email,
                ((TurboAuthParams) apiTurboAuthParams).firstName, ((TurboAuthParams) apiTurboAuthParams).lastName);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TurboAuthParams)) {
            return false;
        }
        TurboAuthParams turboAuthParams = (TurboAuthParams) obj;
        return CommonUtilsKt.safeEquals(this.phoneNumber, turboAuthParams.phoneNumber) && CommonUtilsKt.safeEquals(this.email, turboAuthParams.email) && CommonUtilsKt.safeEquals(this.firstName, turboAuthParams.firstName) && CommonUtilsKt.safeEquals(this.lastName, turboAuthParams.lastName);
    }

    /**
     * A 31-multiplier chain that uses 0 for null fields, so an instance with all four fields null
     * hashes to 0.
     */
    public final int hashCode() {
        String str = this.phoneNumber;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firstName;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lastName;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TurboAuthParams(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return StringBuilderUtil.appendValue(sb, this.lastName, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // Four strings in fixed order. writeString accepts null, so null fields are written as
        // well.
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.email);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
    }
}
