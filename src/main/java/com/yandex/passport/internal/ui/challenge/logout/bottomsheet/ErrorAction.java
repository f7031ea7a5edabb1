/*
 * Value object wrapping the throwable that ended the flow as one kind of ByMasterToken action.
 * Equality and hash code follow that throwable alone.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import app.result.CipherNames;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorAction implements ByMasterToken {

    public final Throwable throwable;

    /**
     * The parameter is an Exception while the field is typed Throwable, so only exceptions can be
     * wrapped through this constructor.
     */
    public ErrorAction(Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorAction)) {
            return false;
        }
        ErrorAction errorAction = (ErrorAction) object;
        if (!Intrinsics.areEqual(this.throwable, errorAction.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null throwable this throws, unlike equals, which compares null safely.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return CipherNames.appendValue(new StringBuilder("Exception(throwable="), this.throwable, ')');
    }
}
