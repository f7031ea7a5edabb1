/*
 * Value holder that pairs an environment with a device id for a backend request, with equality,
 * hashing and text form over both fields.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class DeviceIdParams {

    public final Environment environment;
    public final String deviceId;

    public DeviceIdParams(Environment environment, String deviceId) {
        // Only environment is checked here and deviceId is stored as given. hashCode calls
        // deviceId.hashCode() without a null check, so callers are expected to pass a non-null id.
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        this.deviceId = deviceId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceIdParams)) {
            return false;
        }
        DeviceIdParams params = (DeviceIdParams) other;
        if (!CommonUtilsKt.safeEquals(this.environment, params.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.deviceId, params.deviceId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is the standard two-field chain: environment.id * 31 plus the hash of the device
        // id.
        return this.deviceId.hashCode() + (this.environment.id * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", deviceId=");
        return StringBuilderUtil.appendAndFinish(sb, this.deviceId, ')');
    }
}
