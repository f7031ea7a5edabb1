/*
 * Value holder for the filter input: the raw user info JSON text and the candidate badges.
 * Equality and hashing cover both fields, so two Params built from equal text and equal lists
 * compare equal.
 */
package com.yandex.passport.internal.badges;

import kotlin.jvm.internal.Intrinsics;
import strings.HashUtils;

import java.util.List;

public final class Params {
    public final String rawUserInfo;
    public final List badges;

    public Params(String str, List list) {
        this.rawUserInfo = str;
        this.badges = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Params)) {
            return false;
        }
        Params params = (Params) obj;
        String str = params.rawUserInfo;
        return Intrinsics.areEqual(this.rawUserInfo, str) && Intrinsics.areEqual(this.badges, params.badges);
    }

    public final int hashCode() {
        // Both fields must be non-null here, unlike in equals. The string hash is multiplied by 31
        // and the list hash added, with int overflow wrapping.
        return this.badges.hashCode() + (this.rawUserInfo.hashCode() * 31);
    }

    public final String toString() {
        // Produces text of the form Params(rawUserInfo=..., badges=[...]).
        return HashUtils.appendAndClose(new StringBuilder("Params(rawUserInfo=").append(this.rawUserInfo).append(", badges="), this.badges, ')');
    }
}
