/*
 * Describes how to log in through one social provider: the provider id, the login type, an
 * optional scope, whether a browser is required, and extra query parameters. getCode and
 * getShortName translate the provider into a numeric code and a short string, both switched on the
 * enum ordinal. The object can travel between Android components as a Parcel, with writeToParcel
 * fixing the field order that the reading side must follow.
 */
package com.yandex.passport.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.internal.sso.SsoEnumMappings;

import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.Map;
import java.util.Set;

public final class SocialConfiguration implements Parcelable {
    public static final Parcelable.Creator<SocialConfiguration> CREATOR = new com.google.android.material.datepicker.q_2(27);
    /**
     * Keys and values are cast to String when parceled, so a non-String entry throws
     * ClassCastException there.
     */
    public final Map extraQueryParams;
    public final SocialProviderCode id;
    public final boolean isBrowserRequired;
    public final String scope;
    public final SocialLoginType type;

    /**
     * The id, type and map must be non-null, while scope may be null.
     */
    public SocialConfiguration(SocialProviderCode socialProviderCode, SocialLoginType socialLoginType, String str, boolean z, Map map) {
        CommonUtilsKt.checkParameterNotNull(socialProviderCode, "id");
        CommonUtilsKt.checkParameterNotNull(socialLoginType, "type");
        CommonUtilsKt.checkParameterNotNull(map, "extraQueryParams");
        this.id = socialProviderCode;
        this.type = socialLoginType;
        this.scope = str;
        this.isBrowserRequired = z;
        this.extraQueryParams = map;
    }

    /**
     * Works from ordinal, so reordering SocialProviderCode constants changes the codes. For
     * example, ordinal 3 gives 6, and ordinals 4 and 9 both give 4. Any ordinal above 12 throws
     * NoWhenBranchMatchedException.
     */
    public final int getCode() {
        switch (this.id.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 6;
            case 4:
            case 9:
                return 4;
            case 5:
            case 7:
                return 5;
            case 6:
                return 10;
            case 8:
                return 7;
            case 10:
                return 8;
            case 11:
                return 9;
            case 12:
                return 11;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same ordinal groups as getCode, so ordinals 4 and 9 share "mr" and ordinals 5 and 7
     * share "gg".
     */
    public final String getShortName() {
        switch (this.id.ordinal()) {
            case 0:
                return "vk";
            case 1:
                return "fb";
            case 2:
                return "tw";
            case 3:
                return "ok";
            case 4:
            case 9:
                return "mr";
            case 5:
            case 7:
                return "gg";
            case 6:
                return "esia";
            case 8:
                return "ms";
            case 10:
                return "yh";
            case 11:
                return "ra";
            case 12:
                return "other";
            default:
                throw new NoWhenBranchMatchedException();
        }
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
        if (!(obj instanceof SocialConfiguration)) {
            return false;
        }
        SocialConfiguration socialConfiguration = (SocialConfiguration) obj;
        if (this.id != socialConfiguration.id) {
            return false;
        }
        if (this.type != socialConfiguration.type) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.scope, socialConfiguration.scope)) {
            return false;
        }
        if (this.isBrowserRequired != socialConfiguration.isBrowserRequired) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.extraQueryParams, socialConfiguration.extraQueryParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null scope contributes 0 and the flag contributes 1 or 0. The chain runs id, type,
        // scope, flag, map, each step multiplied by 31.
        int hashCode = this.type.hashCode() + (this.id.hashCode() * 31);
        String str = this.scope;
        int hashCode2 = this.extraQueryParams.hashCode() + (((((str == null ? 0 : str.hashCode()) + hashCode * 31) * 31) + (this.isBrowserRequired ? 1 : 0)) * 31);
        return hashCode2;
    }

    @Override
    public final String toString() {
        return SsoEnumMappings.appendMapAndChar(new StringBuilder("SocialConfiguration(id=").append(this.id).append(", type=").append(this.type).append(", scope=").append(this.scope).append(", isBrowserRequired=").append(this.isBrowserRequired).append(", extraQueryParams="), this.extraQueryParams, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is id name, type name, scope (possibly null), flag as 1 or 0, map size,
        // then each key and value. Enums travel by name rather than ordinal.
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.id.name());
        parcel.writeString(this.type.name());
        parcel.writeString(this.scope);
        parcel.writeInt(this.isBrowserRequired ? 1 : 0);
        Map map = this.extraQueryParams;
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }

    // Bits of i mark the parameters that take their default values
    public SocialConfiguration(SocialProviderCode socialProviderCode, SocialLoginType socialLoginType, String str, boolean z, Map mapBuilder, int i) {
        // Bit 4 replaces scope with null, bit 8 replaces the flag with false, and bit 16 replaces
        // the map with an empty one. Bits 1 and 2 are not read, so id and type are always used as
        // passed. For example, i = 28 applies all three defaults.
        this(socialProviderCode, socialLoginType, (i & 4) != 0 ? null : str, (i & 8) != 0 ? false : z, (i & 16) != 0 ? MapsKt.emptyMap() : mapBuilder);
    }
}
