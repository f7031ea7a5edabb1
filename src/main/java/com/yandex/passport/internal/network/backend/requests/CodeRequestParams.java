/*
 * Immutable value holder for one code-check request: environment, track id, code and the SMS flag.
 * equals compares all four fields, hashCode folds them in order, and toString lists them. Only
 * environment is null-checked, so trackId and code may be null.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;
import hashing.HashUtils;
import app.result.CipherNames;
import app.util.CommonUtilsKt;

public final class CodeRequestParams {
    public final Environment environment;
    public final boolean authBySms;
    public final String code;
    public final String trackId;

    public CodeRequestParams(Environment environment, String trackId, String code, boolean authBySms) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        this.trackId = trackId;
        this.code = code;
        this.authBySms = authBySms;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeRequestParams)) {
            return false;
        }
        CodeRequestParams that = (CodeRequestParams) obj;
        return CommonUtilsKt.safeEquals(this.environment, that.environment) && CommonUtilsKt.safeEquals(this.trackId, that.trackId) && CommonUtilsKt.safeEquals(this.code, that.code) && this.authBySms == that.authBySms;
    }

    public int hashCode() {
        // Starts from environment.id times 31, not the environment's own hashCode, then folds
        // trackId and code with multiplier 31 and adds 1 when authBySms is set. Equal params keep
        // equal hashes only while equal environments share an id.
        int result = HashUtils.combineHash(this.trackId, this.environment.id * 31, 31);
        int result2 = HashUtils.combineHash(this.code, result, 31);
        return result2 + (this.authBySms ? 1 : 0);
    }

    public String toString() {
        return CipherNames.finishBooleanField(new StringBuilder("Params(environment=").append(this.environment).append(", trackId=").append(this.trackId).append(", code=").append(this.code).append(", authBySms="), this.authBySms, ')');
    }
}
