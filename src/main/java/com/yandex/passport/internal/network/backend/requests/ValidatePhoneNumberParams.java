/*
 * Value object that holds an environment, an optional track id and a required phone number as
 * parameters for phone validation. Equality compares all three fields, the hash combines them, and
 * toString prints them in environment, trackId, phoneNumber order.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.hash.HashUtils;
import F6.StringBuilderUtil;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class ValidatePhoneNumberParams {

    public final Environment environment;
    public final String phoneNumber;
    public final String trackId;

    /**
     * trackId comes second in the argument list and is the only value not checked for null, so it
     * may be stored as null.
     */
    public ValidatePhoneNumberParams(Environment environment, String trackId, String phoneNumber) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(phoneNumber, "phoneNumber");
        this.environment = environment;
        this.trackId = trackId;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatePhoneNumberParams)) {
            return false;
        }
        ValidatePhoneNumberParams other = (ValidatePhoneNumberParams) obj;
        if (!CommonUtilsKt.safeEquals(this.environment, other.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, other.trackId)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // mixHash combines trackId, which may be null, with environment.id * 31, and the phone
        // number's hash is added to that.
        return this.phoneNumber.hashCode() + HashUtils.mixHash(this.trackId, this.environment.id * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Params(environment=");
        builder.append(this.environment);
        builder.append(", trackId=");
        builder.append(this.trackId);
        builder.append(", phoneNumber=");
        return StringBuilderUtil.appendAndClose(builder, this.phoneNumber, ')');
    }
}
