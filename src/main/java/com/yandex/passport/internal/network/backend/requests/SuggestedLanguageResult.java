/*
 * Immutable value with a required status, two flags and a list of integer offer delays; it is both
 * a serializable object and an Android Parcelable. The mask constructor is the deserialization
 * entry point and refuses any input that lacks one of its four fields. The plain constructor is
 * for direct construction. Equality, hashing and toString cover all four fields, and writeToParcel
 * writes them in a fixed order.
 */
package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.yandex.passport.internal.credentials.ParcelableFactory;

import app.util.CommonUtilsKt;
import strings.HashUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class SuggestedLanguageResult implements Parcelable {
    public static final PassportRequestCompanion Companion = new PassportRequestCompanion();
    /**
     * Whatever this factory builds must read the parcel in the same layout that writeToParcel
     * writes.
     */
    public static final Creator<SuggestedLanguageResult> CREATOR = new ParcelableFactory(21);

    public static final KSerializer[] childSerializers;

    public final String status;
    public final boolean isAccountBound;
    public final boolean isPossible;
    public final List offerDelays;

    static {
        // Only slot 3 is filled, with a list-of-int serializer; the first three slots stay null.
        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[3] = new kotlinx.serialization.internal.ArrayListSerializer(IntSerializer.INSTANCE);
        childSerializers = kSerializerArr;
    }

    public SuggestedLanguageResult(int i, String str, boolean z, boolean z2, List list) {
        // 15 sets bits 0 to 3, one per field. For example, a mask of 7 (offerDelays missing) fails
        // the test and goes to the missing-field helper.
        if (15 != (i & 15)) {
            CommonUtilsKt.throwMissingSerialFields(i, 15, PassportRequestSerializer.descriptor);
            throw null;
        }
        this.status = str;
        this.isAccountBound = z;
        this.isPossible = z2;
        this.offerDelays = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedLanguageResult)) {
            return false;
        }
        SuggestedLanguageResult suggestedLanguageResult = (SuggestedLanguageResult) obj;
        if (!CommonUtilsKt.safeEquals(this.status, suggestedLanguageResult.status) || this.isAccountBound != suggestedLanguageResult.isAccountBound || this.isPossible != suggestedLanguageResult.isPossible || !CommonUtilsKt.safeEquals(this.offerDelays, suggestedLanguageResult.offerDelays)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiplier 31, with each boolean counted as 1 or 0. For a status hash h,
        // isAccountBound true and isPossible false, the result is ((h*31+1)*31+0)*31 plus the
        // list's hash.
        int hashCode = this.status.hashCode() * 31;
        boolean z = this.isAccountBound;
        int i = 1;
        int i2 = hashCode + (z ? 1 : 0);
        int i3 = i2 * 31;
        boolean z2 = this.isPossible;
        if (!z2) {
            i = 0;
        }
        return this.offerDelays.hashCode() + ((i3 + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(status=");
        sb.append(this.status);
        sb.append(", isAccountBound=");
        sb.append(this.isAccountBound);
        sb.append(", isPossible=");
        sb.append(this.isPossible);
        sb.append(", offerDelays=");
        return HashUtils.appendList(sb, this.offerDelays, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtilsKt.checkParameterNotNull((Object) parcel, "out");
        parcel.writeString(this.status);
        // Booleans are written as the ints 1 or 0, and the list as its size followed by each
        // element, so a reader must consume them in this same order.
        parcel.writeInt(this.isAccountBound ? 1 : 0);
        parcel.writeInt(this.isPossible ? 1 : 0);
        List list = this.offerDelays;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is unboxed through Number, so the list must hold only numeric values.
            parcel.writeInt(((Number) it.next()).intValue());
        }
    }

    public SuggestedLanguageResult(String str, boolean z, boolean z2, ArrayList arrayList) {
        // Only status is null-checked here; the list is stored as given.
        CommonUtilsKt.checkParameterNotNull((Object) str, "status");
        this.status = str;
        this.isAccountBound = z;
        this.isPossible = z2;
        this.offerDelays = arrayList;
    }
}
