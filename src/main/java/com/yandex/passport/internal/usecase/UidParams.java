/*
 * Wraps a single Uid. equals, hashCode and toString depend only on that uid, so wrappers of equal
 * uids act as equal keys.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.entities.Uid;
import app.util.CommonUtilsKt;

public final class UidParams {
    public final Uid uid;

    public UidParams(Uid uid2) {
        this.uid = uid2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UidParams)) {
            return false;
        }
        UidParams other = (UidParams) o;

        if (!CommonUtilsKt.safeEquals(this.uid, other.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the uid's own hash, with no multiplier since there is only one field.
        int hashCode = this.uid.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return "Params(uid=" + this.uid + ")";
    }
}
