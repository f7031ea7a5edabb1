/*
 * Wraps a throwable as a bouncer result. The throwable may be null, and equality delegates to the
 * throwable itself.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import text.StringBuilderUtils;
import app.util.CommonUtilsKt;

public final class ExceptionState implements BouncerResult {
    public final Throwable throwable;

    public ExceptionState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExceptionState)) {
            return false;
        }
        // Throwable does not override equals, so two wrappers match only when they hold the same
        // throwable object or both hold null.
        return CommonUtilsKt.safeEquals(this.throwable, ((ExceptionState) other).throwable);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.throwable;
        return th == null ? 0 : th.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "Exception(throwable=...)", printing null when there is no throwable.
        return StringBuilderUtils.appendObjectAndClose(new StringBuilder("Exception(throwable="), this.throwable, ')');
    }
}
