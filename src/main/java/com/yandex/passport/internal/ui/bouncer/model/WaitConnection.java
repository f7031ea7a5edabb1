/*
 * Command value wrapping a ContentState. Its constructor does not null-check the state, and
 * equality and hashing delegate to it.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import app.util.CommonUtilsKt;

public final class WaitConnection implements BouncerCommand {
    public final ContentState waitConnection;

    /**
     * A null state is accepted here, but hashCode then throws NullPointerException.
     */
    public WaitConnection(ContentState waitConnection) {
        this.waitConnection = waitConnection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitConnection)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.waitConnection, ((WaitConnection) obj).waitConnection);
    }

    @Override
    public final int hashCode() {
        return this.waitConnection.hashCode();
    }

    @Override
    public final String toString() {
        return "WaitConnection(waitConnection=" + this.waitConnection + ")";
    }
}
