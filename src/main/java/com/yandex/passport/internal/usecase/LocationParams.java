/*
 * Holds an environment and a numeric location id, with equality and hash over both.
 */
package com.yandex.passport.internal.usecase;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class LocationParams {
    public final long locationId;
    public final Environment environment;

    public LocationParams(Environment environment, long locationId) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        this.locationId = locationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationParams)) {
            return false;
        }
        LocationParams locationParams = (LocationParams) obj;

        if (!CommonUtilsKt.safeEquals(this.environment, locationParams.environment)) {
            return false;
        }
        if (locationId != locationParams.locationId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded the way Long.hashCode does it, by XORing its high and low 32 bits. So
        // locationId 5 with environment id 1 hashes to 31 + 5 = 36, and locationId -1 folds to 0.
        int i = this.environment.id * 31;

        long value = locationId;
        return i + ((int) (value ^ (value >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", locationId=");
        // appendLong gets the builder, the id and ')', and its String result is returned directly
        // as the text.
        return StringBuilderUtil.appendLong(sb, locationId, ')');
    }
}
