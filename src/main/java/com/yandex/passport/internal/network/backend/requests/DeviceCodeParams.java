/*
 * Bundles the inputs for a device-code request as an immutable value: environment, location id,
 * master token, user code, client id and language. Equality compares every field, and hashing and
 * the text form cover the same six fields in the same order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;

public final class DeviceCodeParams {
    public final Environment environment;
    public final long locationId;
    public final String masterToken;
    public final String userCode;
    public final String clientId;
    public final String language;

    /**
     * The parameter order matches the field order; environment, masterToken, userCode and clientId
     * are passed to D5.a_2.n with their names, but language is not.
     */
    public DeviceCodeParams(Environment environment, long locationId, String masterToken, String userCode, String clientId, String language) {
        D5.a_2.n(environment, "environment");
        D5.a_2.n(masterToken, "masterToken");
        D5.a_2.n(userCode, "userCode");
        D5.a_2.n(clientId, "clientId");
        this.environment = environment;
        this.locationId = locationId;
        this.masterToken = masterToken;
        this.userCode = userCode;
        this.clientId = clientId;
        this.language = language;
    }

    /**
     * Compares all six fields in declaration order, comparing locationId as a primitive long, and
     * returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCodeParams)) {
            return false;
        }
        DeviceCodeParams deviceCodeParams = (DeviceCodeParams) obj;
        if (!D5.a_2.f(this.environment, deviceCodeParams.environment)) {
            return false;
        }
        if (this.locationId != deviceCodeParams.locationId) {
            return false;
        }
        if (!D5.a_2.f(this.masterToken, deviceCodeParams.masterToken)) {
            return false;
        }
        if (!D5.a_2.f(this.userCode, deviceCodeParams.userCode)) {
            return false;
        }
        if (!D5.a_2.f(this.clientId, deviceCodeParams.clientId)) {
            return false;
        }
        if (!D5.a_2.f(this.language, deviceCodeParams.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from environment.value times 31 and folds in locationId with factor 31.
        int n = F6.StringBuilderUtil.combineIntHash(this.locationId, this.environment.value * 31, 31);
        // Then masterToken, userCode and clientId are accumulated in that order with factor 31
        // each, and language's hash is added last without a further multiply.
        return this.language.hashCode() + A.HashUtils.accumulate(this.clientId, A.HashUtils.accumulate(this.userCode, A.HashUtils.accumulate(this.masterToken, n, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label is Params rather than the class name, and every field follows in declaration
        // order, closed by ')'.
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", masterToken=");
        sb.append(this.masterToken);
        sb.append(", userCode=");
        sb.append(this.userCode);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", language=");
        return F6.StringBuilderUtil.appendAndClose(sb, this.language, ')');
    }
}
