/*
 * Holds an environment, a track id and a client id, with equality over all three and a hash that
 * chains them in that order.
 */
package com.yandex.passport.internal.usecase;

import app.hash.HashUtils;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class TrackClientParams {
    public final String trackId;
    public final String clientId;
    public final Environment environment;

    /**
     * environment and clientId are checked, but trackId is stored without a check and is compared
     * and printed as given.
     */
    public TrackClientParams(Environment environment, String trackId, String clientId) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(clientId, "clientId");
        this.environment = environment;
        this.trackId = trackId;
        this.clientId = clientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackClientParams)) {
            return false;
        }
        TrackClientParams trackClientParams = (TrackClientParams) obj;

        if (!CommonUtilsKt.safeEquals(this.environment, trackClientParams.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, trackClientParams.trackId)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.clientId, trackClientParams.clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The environment contributes its id times 31, not its hashCode.
        int i = this.environment.id * 31;
        // Folds the track id into the running hash.
        int partial = HashUtils.combineHashCode(this.trackId, i, 31);
        // The clientId hash is added last, with no further multiplication.
        return this.clientId.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Prints both ids in full under the prefix Params.
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(')');
        return sb.toString();
    }
}
