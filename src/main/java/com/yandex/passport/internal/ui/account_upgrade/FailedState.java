/*
 * An upgrader state carrying the error that ended the account upgrade; two instances are equal
 * when their throwables are equal under safeEquals, and toString renders Failed(throwable=...).
 */
package com.yandex.passport.internal.ui.account_upgrade;

import app.result.CipherNames;
import app.util.CommonUtilsKt;

public final class FailedState implements UpgraderState {

    public final Throwable throwable;

    public FailedState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) other;
        if (!CommonUtilsKt.safeEquals(this.throwable, failedState.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the throwable, so states that compare equal by throwable also share a hash
        // code.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return CipherNames.appendWithSuffix(new StringBuilder("Failed(throwable="), this.throwable, ')');
    }
}
