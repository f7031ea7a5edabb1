/*
 * Holds a uid, a return URL, a tld string and a map of analytics parameters, with value equality,
 * a readable toString and a parcel form in which the map is written entry by entry.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import A.HashUtils;
import com.yandex.passport.internal.entities.Uid;

import java.util.Map;
import java.util.Set;

public final class AuthorizationUrlProperties implements Parcelable {

    public static final Parcelable.Creator<AuthorizationUrlProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(8);
    public final Map analyticsParams;
    public final String returnUrl;
    public final String tld;

    public final Uid uid;

    /**
     * uid and analyticsParams must not be null, as hashCode calls methods on both; the map
     * reference is stored as given, so later changes to that map show up in this object.
     */
    public AuthorizationUrlProperties(Uid uid, String returnUrl, String tld, Map analyticsParams) {
        D5.a_2.n(uid, "uid");
        D5.a_2.n(returnUrl, "returnUrl");
        D5.a_2.n(tld, "tld");
        D5.a_2.n(analyticsParams, "analyticsParams");
        this.uid = uid;
        this.returnUrl = returnUrl;
        this.tld = tld;
        this.analyticsParams = analyticsParams;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizationUrlProperties)) {
            return false;
        }
        AuthorizationUrlProperties authorizationUrlProperties = (AuthorizationUrlProperties) obj;
        if (!D5.a_2.f(this.uid, authorizationUrlProperties.uid) || !D5.a_2.f(this.returnUrl, authorizationUrlProperties.returnUrl) || !D5.a_2.f(this.tld, authorizationUrlProperties.tld) || !D5.a_2.f(this.analyticsParams, authorizationUrlProperties.analyticsParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains uid, returnUrl, tld and analyticsParams with multiplier 31 through
        // HashUtils.combineStringHash, the map's hash being added last.
        return this.analyticsParams.hashCode() + HashUtils.combineStringHash(this.tld, HashUtils.combineStringHash(this.returnUrl, this.uid.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorizationUrlProperties(uid=");
        sb.append(this.uid);
        sb.append(", returnUrl=");
        sb.append(this.returnUrl);
        sb.append(", tld=");
        sb.append(this.tld);
        sb.append(", analyticsParams=");
        return sb.append(this.analyticsParams).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // uid writes its own fields inline, with no class name ahead of them.
        this.uid.writeToParcel(parcel, i);
        parcel.writeString(this.returnUrl);
        parcel.writeString(this.tld);
        // The map goes out as its size followed by each key and value as strings in iteration
        // order, so {a=1, b=2} writes 2, "a", "1", "b", "2"; a non-String key or value throws
        // ClassCastException at the cast.
        Map map = this.analyticsParams;
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
