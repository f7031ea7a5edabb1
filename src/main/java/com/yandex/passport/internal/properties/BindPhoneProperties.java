/*
 * Bundles a theme, a uid, an optional phone number with an editable flag, optional
 * webAmProperties, partitions and request headers as BindPhoneOptions. equals, hashCode and
 * toString cover all seven fields; writeToParcel writes them in constructor order, turning
 * partitions into a string list and headers into counted key/value pairs.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import A.HashUtils;
import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.api.BindPhoneOptions;
import com.yandex.passport.api.Partitions;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.Theme;
import com.yandex.passport.api.PassportTokenProperties;
import com.yandex.passport.internal.entities.PartitionList;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BindPhoneProperties implements BindPhoneOptions, Parcelable {

    public static final Parcelable.Creator<BindPhoneProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(10);

    public final Map headers;
    public final boolean isPhoneEditable;
    public final Theme theme;
    public final Uid uid;
    /**
     * Declared as the Partitions interface, but hashCode casts it to PartitionList and
     * writeToParcel iterates it as ApiUserId values, so only a PartitionList of ApiUserId entries
     * supports both.
     */
    public final Partitions partitions;

    public final String phoneNumber;

    public final TokenProperties webAmProperties;

    /**
     * phoneNumber and webAmProperties may be null; theme, uid, partitions and headers must not be,
     * as hashCode uses all four.
     */
    public BindPhoneProperties(Theme theme, Uid uid, String phoneNumber, boolean isPhoneEditable, TokenProperties webAmProperties, Partitions partitions, Map headers) {
        D5.a_2.n(theme, "theme");
        D5.a_2.n(uid, "uid");
        D5.a_2.n(partitions, "partitions");
        D5.a_2.n(headers, "headers");
        this.theme = theme;
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.isPhoneEditable = isPhoneEditable;
        this.webAmProperties = webAmProperties;
        this.partitions = partitions;
        this.headers = headers;
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final PassportUid getUid() {
        return this.uid;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final PassportTokenProperties getWebAmProperties() {
        return this.webAmProperties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindPhoneProperties)) {
            return false;
        }
        BindPhoneProperties bindPhoneProperties = (BindPhoneProperties) obj;
        // theme is compared by reference as an enum constant and isPhoneEditable directly; the
        // other five fields go through D5.a_2.f.
        if (this.theme != bindPhoneProperties.theme || !D5.a_2.f(this.uid, bindPhoneProperties.uid) || !D5.a_2.f(this.phoneNumber, bindPhoneProperties.phoneNumber) || this.isPhoneEditable != bindPhoneProperties.isPhoneEditable || !D5.a_2.f(this.webAmProperties, bindPhoneProperties.webAmProperties) || !D5.a_2.f(this.partitions, bindPhoneProperties.partitions) || !D5.a_2.f(this.headers, bindPhoneProperties.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final Partitions getPartitions() {
        return this.partitions;
    }

    @Override
    public final boolean isPhoneEditable() {
        return this.isPhoneEditable;
    }

    @Override
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 * theme + uid, then multiplies by 31 before adding the phone hash (0 if
        // null), the flag as 1 or 0 and the webAmProperties hash (0 if null); the PartitionList's
        // partitions field is folded in through HashUtils.combineLongHash and the headers hash is
        // added last.
        int hashCode = (this.uid.hashCode() + (this.theme.hashCode() * 31)) * 31;
        String str = this.phoneNumber;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i2 = (hashCode2 + (this.isPhoneEditable ? 1 : 0)) * 31;
        TokenProperties webAmProperties2 = this.webAmProperties;
        int hashCode3 = i2 + (webAmProperties2 == null ? 0 : webAmProperties2.hashCode());
        Partitions partitions2 = this.partitions;
        return this.headers.hashCode() + HashUtils.combineLongHash(((PartitionList) partitions2).partitions, hashCode3 * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BindPhoneProperties(theme=");
        sb.append(this.theme);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", isPhoneEditable=");
        sb.append(this.isPhoneEditable);
        sb.append(", webAmProperties=");
        sb.append(this.webAmProperties);
        sb.append(", partitions=");
        sb.append(this.partitions);
        sb.append(", headers=");
        return sb.append(this.headers).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // theme goes out by name, then uid writes its own fields inline.
        parcel.writeString(this.theme.name());
        this.uid.writeToParcel(parcel, i);
        parcel.writeString(this.phoneNumber);
        parcel.writeInt(this.isPhoneEditable ? 1 : 0);
        TokenProperties webAmProperties2 = this.webAmProperties;
        // webAmProperties goes out behind a presence int: 0 alone when null, otherwise 1 followed
        // by its own fields written inline.
        if (webAmProperties2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            webAmProperties2.writeToParcel(parcel, i);
        }
        Iterable iterable = this.partitions;
        D5.a_2.n(iterable, "<this>");
        // collectionSizeOrDefault sizes the list from the Iterable's size when it is a Collection
        // and uses 10 otherwise; partitions [p, q] become the string list [p.value, q.value].
        ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ApiUserId apiUserId : (Iterable<ApiUserId>) iterable) {
            arrayList.add(apiUserId.value);
        }
        parcel.writeStringList(arrayList);
        Map map = this.headers;
        parcel.writeInt(map.size());
        // Headers go out as the entry count followed by each key and value as strings; any
        // non-String entry throws ClassCastException at the cast.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
