/*
 * An immutable value carrying environment, location id, process tag and master token for a
 * send-auth-to-track request. It supports field-wise equality, hashing and a readable form.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;

public final class SendAuthToTrackParams {
    public final Environment environment;
    public final long locationId;
    public final String processTag;
    public final MasterToken masterToken;

    /**
     * The parameter order (locationId, masterToken, environment, processTag) differs from the
     * field order, so positional callers must follow this list, not the fields.
     */
    public SendAuthToTrackParams(long locationId, MasterToken masterToken, Environment environment, String processTag) {
        D5.a_2.n(environment, "environment");
        D5.a_2.n(processTag, "processTag");
        D5.a_2.n(masterToken, "masterToken");
        this.environment = environment;
        this.locationId = locationId;
        this.processTag = processTag;
        this.masterToken = masterToken;
    }

    /**
     * Checks environment, locationId, processTag and masterToken in that order, returning false at
     * the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAuthToTrackParams)) {
            return false;
        }
        SendAuthToTrackParams sendAuthToTrackParams = (SendAuthToTrackParams) obj;
        if (!D5.a_2.f(this.environment, sendAuthToTrackParams.environment)) {
            return false;
        }
        if (this.locationId != sendAuthToTrackParams.locationId) {
            return false;
        }
        if (!D5.a_2.f(this.processTag, sendAuthToTrackParams.processTag)) {
            return false;
        }
        if (!D5.a_2.f(this.masterToken, sendAuthToTrackParams.masterToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds environment.value times 31 with locationId, then processTag, each with
        // factor 31, and adds masterToken's hash last without multiplying.
        return this.masterToken.hashCode() + A.HashUtils.accumulate(this.processTag, F6.StringBuilderUtil.combineIntHash(this.locationId, this.environment.value * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // masterToken appears through its own toString, so its printed form depends on
        // MasterToken.
        return "Params(environment=" + this.environment + ", locationId=" + this.locationId + ", processTag=" + this.processTag + ", masterToken=" + this.masterToken + ')';
    }
}
