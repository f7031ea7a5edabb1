/*
 * Value object that pairs an account Uid with a push token hash. Two instances are equal exactly
 * when both fields are equal, so it can serve as a set element or map key for a subscription.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.entities.Uid;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class PushSubscription {

    public final Uid uid;

    public final String tokenHash;

    /**
     * Both arguments are required: a null uid or tokenHash is rejected before any field is set.
     */
    public PushSubscription(Uid uid, String tokenHash) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(tokenHash, "tokenHash");
        this.uid = uid;
        this.tokenHash = tokenHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PushSubscription)) {
            return false;
        }

        PushSubscription subscription = (PushSubscription) other;
        return !(!CommonUtilsKt.safeEquals(uid, subscription.uid)) && !(!CommonUtilsKt.safeEquals(tokenHash, subscription.tokenHash));
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: for a uid hash of 2 and a token hash of 5 the
        // result is 2*31+5 = 67, and any overflow just wraps.
        int result = uid.hashCode() * 31;
        return result + tokenHash.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("PushSubscription(uid=").append(uid).append(", tokenHash="), tokenHash, ')');
    }
}
