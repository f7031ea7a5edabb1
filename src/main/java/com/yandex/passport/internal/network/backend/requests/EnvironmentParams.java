/*
 * Value object that wraps one required Environment as request parameters. Equality compares that
 * environment and toString prints it as Params(environment=...).
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;

public final class EnvironmentParams {

    public final Environment environment;

    public EnvironmentParams(Environment environment) {
        // The environment is rejected when null, so hashCode can read environment.id without a
        // check.
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvironmentParams)) {
            return false;
        }
        EnvironmentParams other = (EnvironmentParams) obj;
        if (!CommonUtilsKt.safeEquals(this.environment, other.environment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the environment's id field alone, with no multiplier or mixing.
        return this.environment.id;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Params(environment=");
        builder.append(this.environment);
        builder.append(')');
        return builder.toString();
    }
}
