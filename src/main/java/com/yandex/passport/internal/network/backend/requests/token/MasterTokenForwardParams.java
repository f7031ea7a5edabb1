/*
 * Immutable input for the code-based master-token request: an environment, a client id and secret,
 * the code and an optional code verifier. The constructor requires the first four to be non-null,
 * which leaves codeVerifier as the only field that may be null. equals compares all five fields in
 * declaration order, and hashCode folds the same fields, keeping the two consistent.
 * TokenResultTransformer expects its params argument to be of this type.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.Environment;
import app.util.CommonUtilsKt;

public final class MasterTokenForwardParams {

    public final Environment environment;
    public final String masterClientId;
    public final String masterClientSecret;
    public final String codeValue;
    public final String codeVerifier;

    public MasterTokenForwardParams(
            Environment environment,
            String masterClientId,
            String masterClientSecret,
            String codeValue,
            String codeVerifier
    ) {
        // All four checks run before any assignment, so a null in any required argument fails
        // construction and no partly set object is built.
        CommonUtilsKt.checkParameterNotNull(
                environment,
                "environment"
        );
        CommonUtilsKt.checkParameterNotNull(
                masterClientId,
                "masterClientId"
        );
        CommonUtilsKt.checkParameterNotNull(
                masterClientSecret,
                "masterClientSecret"
        );
        CommonUtilsKt.checkParameterNotNull(
                codeValue,
                "codeValue"
        );
        this.environment = environment;
        this.masterClientId = masterClientId;
        this.masterClientSecret = masterClientSecret;
        this.codeValue = codeValue;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterTokenForwardParams)) {
            return false;
        }
        MasterTokenForwardParams that = (MasterTokenForwardParams) other;
        if (!CommonUtilsKt.safeEquals(
                this.environment,
                that.environment
        )) {
            return false;
        } else if (!CommonUtilsKt.safeEquals(
                this.masterClientId,
                that.masterClientId
        )) {
            return false;
        } else if (!CommonUtilsKt.safeEquals(
                this.masterClientSecret,
                that.masterClientSecret
        )) {
            return false;
        } else if (!CommonUtilsKt.safeEquals(
                this.codeValue,
                that.codeValue
        )) {
            return false;
        } else {
            return CommonUtilsKt.safeEquals(
                    this.codeVerifier,
                    that.codeVerifier
            );
        }
    }

    @Override
    public int hashCode() {
        // Starts from environment.id and multiplies by 31 for each field; only codeVerifier needs
        // a null guard, because the constructor checked the other strings.
        int result = this.environment.id;
        result = 31 * result + this.masterClientId.hashCode();
        result = 31 * result + this.masterClientSecret.hashCode();
        result = 31 * result + this.codeValue.hashCode();
        // A null codeVerifier adds 0, so two otherwise equal params that both have null verifiers
        // hash the same, which matches equals.
        return 31 * result + (this.codeVerifier == null ? 0 : this.codeVerifier.hashCode());
    }

    @Override
    public String toString() {
        return "Params(environment=" + this.environment + ", masterClientId=" + this.masterClientId + ", masterClientSecret=" + this.masterClientSecret + ", codeValue=" + this.codeValue + ", codeVerifier=" + this.codeVerifier + ')';
    }

}
