/*
 * Value holder for a request that carries a user's first and last name along with the environment,
 * master token and track id. The constructor checks all five fields for null, and equals, hashCode
 * and toString cover them in declaration order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;
import hashing.HashUtils;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class UserNameParams {

    public final Environment environment;
    public final String masterToken;
    public final String trackId;
    public final String firstName;
    public final String lastName;

    public UserNameParams(Environment environment, String masterToken, String trackId, String firstName, String lastName) {
        // Every field is checked here, and hashCode dereferences each one without its own null
        // handling.
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");
        CommonUtilsKt.checkParameterNotNull(trackId, "trackId");
        CommonUtilsKt.checkParameterNotNull(firstName, "firstName");
        CommonUtilsKt.checkParameterNotNull(lastName, "lastName");
        this.environment = environment;
        this.masterToken = masterToken;
        this.trackId = trackId;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserNameParams)) {
            return false;
        }
        UserNameParams userNameParams = (UserNameParams) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!CommonUtilsKt.safeEquals(this.environment, userNameParams.environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.masterToken, userNameParams.masterToken)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, userNameParams.trackId)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.firstName, userNameParams.firstName)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.lastName, userNameParams.lastName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is built from the inside out. It starts from environment.id * 31 and folds in
        // masterToken, trackId and firstName with multiplier 31, and lastName's hash is added
        // last.
        return this.lastName.hashCode() + HashUtils.hashString(this.firstName, HashUtils.hashString(this.trackId, HashUtils.hashString(this.masterToken, this.environment.id * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", masterToken=");
        sb.append(this.masterToken);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return StringBuilderUtil.appendAndFinish(sb, this.lastName, ')');
    }
}
