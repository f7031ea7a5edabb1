/*
 * Holds the environment, master token and allowed alias-type list for
 * FetchAndSaveMasterAccountUseCase2.execute, which casts its input to this type. Only environment
 * is null-checked. equals compares all three fields with safeEquals, and hashCode reads
 * environment.value plus the hashes of the token and the list.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;
import app.util.CommonUtilsKt;

public final class AliasTypesParams {
    public final Environment environment;
    public final MasterToken masterToken;

    /**
     * Raw List. The constructor takes an ArrayList and stores that reference as given.
     */
    public final List allowedAliasTypes;

    public AliasTypesParams(Environment environment, MasterToken masterToken, ArrayList allowedAliasTypes) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        this.masterToken = masterToken;
        this.allowedAliasTypes = allowedAliasTypes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliasTypesParams)) {
            return false;
        }
        AliasTypesParams other = (AliasTypesParams) o;
        Environment environment = other.environment;
        if (!CommonUtilsKt.safeEquals(this.environment, environment)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.masterToken, other.masterToken)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.allowedAliasTypes, other.allowedAliasTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The environment's int value is used rather than its hashCode, giving (value * 31 + token
        // hash) * 31 + list hash.
        int hash = this.environment.value * 31;
        int hash2 = (this.masterToken.hashCode() + hash) * 31;
        return this.allowedAliasTypes.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // HashUtils.appendList receives the builder, the list and ')' to finish the text.
        return HashUtils.appendList(new StringBuilder("Params(environment=").append(this.environment).append(", masterToken=").append(this.masterToken).append(", allowedAliasTypes="), this.allowedAliasTypes, ')');
    }
}
