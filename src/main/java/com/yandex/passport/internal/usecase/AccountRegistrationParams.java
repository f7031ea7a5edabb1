/*
 * Immutable value holder for five account registration inputs: uid, master token, track id, first
 * name and last name. The constructor rejects null for all five. equals, hashCode and toString all
 * use the same five fields in the same order, so instances built from equal values compare equal
 * and hash alike.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.entities.Uid;
import hashing.HashUtils;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class AccountRegistrationParams {
    public final Uid uid;
    public final MasterToken masterToken;
    public final String trackId;
    public final String firstName;
    public final String lastName;

    /**
     * Every checkParameterNotNull runs before any field is assigned, so a null argument fails
     * construction and no instance holds a null field. hashCode relies on this when it calls uid,
     * masterToken and lastName directly.
     */
    public AccountRegistrationParams(Uid uid, MasterToken masterToken, String trackId, String firstName, String lastName) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");
        CommonUtilsKt.checkParameterNotNull(trackId, "trackId");
        CommonUtilsKt.checkParameterNotNull(firstName, "firstName");
        CommonUtilsKt.checkParameterNotNull(lastName, "lastName");
        this.uid = uid;
        this.masterToken = masterToken;
        this.trackId = trackId;
        this.firstName = firstName;
        this.lastName = lastName;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountRegistrationParams)) {
            return false;
        }
        AccountRegistrationParams other = (AccountRegistrationParams) o;
        Uid uid = other.uid;
        if (!CommonUtilsKt.safeEquals(this.uid, uid)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.masterToken, other.masterToken)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.trackId, other.trackId)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.firstName, other.firstName)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.lastName, other.lastName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. uid and masterToken are mixed
        // inline. For trackId and firstName, the running value and 31 are passed to
        // HashUtils.combineHash. lastName's hash is added last with no further multiply.
        int hash = this.uid.hashCode() * 31;
        int hash2 = (this.masterToken.hashCode() + hash) * 31;
        int combined = HashUtils.combineHash(this.trackId, hash2, 31);
        int combined2 = HashUtils.combineHash(this.firstName, combined, 31);
        return this.lastName.hashCode() + combined2;
    }

    @Override
    public final String toString() {
        // The text starts with "Params(" rather than the class name. lastName and the closing ')'
        // go to StringBuilderUtil.appendString instead of being appended inline.
        return StringBuilderUtil.appendString(new StringBuilder("Params(uid=").append(this.uid).append(", masterToken=").append(this.masterToken).append(", trackId=").append(this.trackId).append(", firstName=").append(this.firstName).append(", lastName="), this.lastName, ')');
    }
}
