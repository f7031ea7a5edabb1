/*
 * Wraps the throwable that an action or login failed with, so one failure type can be returned
 * through both the action and login result interfaces.
 */
package com.yandex.passport.api;

import app.result.CipherNames;
import app.util.CommonUtilsKt;

/**
 * Action or login result wrapping the throwable it failed with. Equality and hash depend on that
 * throwable alone.
 */
public final class FailedWithException implements ActionResult, LoginResult {
    public final Throwable throwable;

    public FailedWithException(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedWithException)) {
            return false;
        }
        FailedWithException failedWithException = (FailedWithException) obj;
        // Unless the throwable's class overrides equals, two results are equal only when they wrap
        // the very same throwable object.
        return CommonUtilsKt.safeEquals(this.throwable, failedWithException.throwable);
    }

    public int hashCode() {
        // Calls hashCode on the throwable directly, so hashing needs a non-null throwable.
        return this.throwable.hashCode();
    }

    public String toString() {
        return CipherNames.appendValue(new StringBuilder("FailedWithException(throwable="), this.throwable, ')');
    }
}
