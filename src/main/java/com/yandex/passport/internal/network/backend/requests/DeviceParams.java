/*
 * Immutable value holder for a device request: environment, an optional device name and the
 * clientBound flag, with field-wise equals, hashCode and toString.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;
import app.result.CipherNames;
import app.util.CommonUtilsKt;

public final class DeviceParams {
    public final Environment environment;
    public final String deviceName;
    public final boolean clientBound;

    public DeviceParams(Environment environment, String deviceName, boolean clientBound) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        this.deviceName = deviceName;
        this.clientBound = clientBound;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceParams)) {
            return false;
        }
        DeviceParams that = (DeviceParams) obj;
        return CommonUtilsKt.safeEquals(this.environment, that.environment) && CommonUtilsKt.safeEquals(this.deviceName, that.deviceName) && this.clientBound == that.clientBound;
    }

    public int hashCode() {
        // Example: environment.id 2, deviceName null and clientBound true give 2*31 = 62, plus 0
        // for the null name, times 31 = 1922, plus 1 = 1923.
        int result = (this.environment.id * 31);
        int result1;
        // A null deviceName contributes 0 instead of being dereferenced.
        if (this.deviceName == null) {
            result1 = 0;
        } else {
            result1 = this.deviceName.hashCode();
        }
        int result2 = (result + result1) * 31;
        return result2 + (this.clientBound ? 1 : 0);
    }

    public String toString() {
        // Yields Params(environment=..., deviceName=..., clientBound= and hands the builder, the
        // flag and the closing ')' to finishBooleanField.
        StringBuilder sb = new StringBuilder();
        sb.append("Params(environment=");
        sb.append(this.environment);
        sb.append(", ");
        sb.append("deviceName=");
        sb.append(this.deviceName);
        sb.append(", ");
        sb.append("clientBound=");
        return CipherNames.finishBooleanField(sb, this.clientBound, ')');
    }
}
