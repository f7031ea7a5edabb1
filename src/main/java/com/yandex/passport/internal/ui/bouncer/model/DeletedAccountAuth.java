/*
 * Immutable effect value wrapping a single Uid, with value-based equality that compares the Uid
 * through CommonUtilsKt.safeEquals.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;
import app.util.CommonUtilsKt;

/**
 * Effect carrying only a Uid; equals and hashCode use it alone.
 */
public final class DeletedAccountAuth implements BouncerEffect {
    public final Uid uid;

    /**
     * The Uid is stored without a null check. With a null uid, equals still works but hashCode
     * throws NullPointerException.
     */
    public DeletedAccountAuth(Uid uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletedAccountAuth)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.uid, ((DeletedAccountAuth) obj).uid);
    }

    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        // The output uses the Uid's own toString, for example DeletedAccountAuth(uid=...).
        return "DeletedAccountAuth(uid=" + this.uid + ")";
    }
}
