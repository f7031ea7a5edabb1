/*
 * Effect value asking for a relogin of one Uid. Equality compares the Uid through safeEquals, and
 * the hash is the Uid's own hash.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;
import app.util.CommonUtilsKt;

public final class Relogin implements BouncerEffect {
    public final Uid uid;

    /**
     * There is no null check, so a null uid makes hashCode throw while equals still works.
     */
    public Relogin(Uid uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Relogin)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.uid, ((Relogin) obj).uid);
    }

    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return "Relogin(uid=" + this.uid + ")";
    }
}
