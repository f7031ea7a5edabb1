/*
 * Immutable parameter set carrying a location id, a master token and a track id, with the
 * environment fixed at Environment.DEFAULT. Equality, hashing and toString all cover the four
 * fields in the same order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class MasterTokenParams2 {

    public final Environment environment;
    public final long locationId;
    public final MasterToken masterToken;
    public final String trackId;

    public MasterTokenParams2(long locationId, MasterToken masterToken, String trackId) {
        // There is no environment argument, so every instance uses the default environment and two
        // instances can differ only in the other three fields.
        Environment environment = Environment.DEFAULT;
        CommonUtilsKt.checkParameterNotNull(masterToken,"masterToken");
        // Unlike LocalizedTrackParams, trackId is required here, which lets hashCode call
        // trackId.hashCode without a null guard.
        CommonUtilsKt.checkParameterNotNull(trackId,"trackId");

        this.environment = environment;
        this.locationId = locationId;
        this.masterToken = masterToken;
        this.trackId = trackId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MasterTokenParams2)) return false;

        MasterTokenParams2 rhs = (MasterTokenParams2) object;
        if (!CommonUtilsKt.safeEquals(this.environment, rhs.environment)) return false;
        if (this.locationId != rhs.locationId) return false;
        if (!CommonUtilsKt.safeEquals(this.masterToken, rhs.masterToken)) return false;
        if (!CommonUtilsKt.safeEquals(this.trackId, rhs.trackId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The environment id seeds the hash; the location id, the master token and the track id
        // are then folded in with multiplier 31.
        int result = this.environment.id * 31;
        result = StringBuilderUtil.hashCodeLong(this.locationId, result, 31);
        result = (this.masterToken.hashCode() + result) * 31;
        return this.trackId.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", masterToken=");
        sb.append(this.masterToken);
        sb.append(", trackId=");
        return StringBuilderUtil.appendValueWithSuffix(sb, this.trackId, ')');
    }
}
