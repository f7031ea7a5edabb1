/*
 * Immutable inputs for device-code authorization: a device code and an environment, with the
 * analytics source fixed to DEVICE_CODE, socialCode fixed to 0 and location id always 0.
 */
package com.yandex.passport.internal.usecase.authorize;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;

public final class DeviceCodeParams implements AuthParams {
    public final String deviceCode;
    public final Environment environment;
    /**
     * This value is a constant, so it is left out of equals and hashCode.
     */
    public final AnalyticsFrom analyticsFromValue = AnalyticsFrom.DEVICE_CODE;
    public final int socialCode = 0;

    public DeviceCodeParams(String deviceCode, Environment environment) {
        this.deviceCode = deviceCode;
        this.environment = environment;
    }

    @Override
    public final AnalyticsFrom getAnalyticsFromValue() {
        return this.analyticsFromValue;
    }

    @Override
    public final long getLocationId() {
        return 0L;
    }

    @Override
    public final Environment getEnvironment() {
        return this.environment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceCodeParams) {
            DeviceCodeParams other = (DeviceCodeParams) obj;
            if (D5.a_2.f(this.deviceCode, other.deviceCode) && D5.a_2.f(this.environment, other.environment) && this.socialCode == other.socialCode) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // environment enters the hash through its id, not its hashCode. For example, a device code
        // hashing to h in an environment with id 1 gives (h * 31 + 1) * 31, and socialCode 0 adds
        // nothing. deviceCode must not be null here.
        int hashCode = (this.deviceCode.hashCode() * 31 + this.environment.id) * 31;
        int i = this.socialCode;
        return hashCode + (i == 0 ? 0 : (i - 1));
    }

    @Override
    public final String toString() {
        return "Params(deviceCode=" + this.deviceCode + ", environment=" + this.environment + ", socialCode=" + com.google.android.material.datepicker.f_2.G(this.socialCode) + ')';
    }
}
