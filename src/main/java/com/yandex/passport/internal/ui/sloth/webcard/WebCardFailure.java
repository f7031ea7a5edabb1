/*
 * Web-card effect that carries a thrown error, compared and hashed by that throwable alone.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import app.util.CommonUtilsKt;

public final class WebCardFailure implements WebCardEffect {

    public final Throwable throwable;


    public WebCardFailure(Throwable th) {

        this.throwable = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebCardFailure)) {
            return false;
        }
        WebCardFailure webCardFailure = (WebCardFailure) other;
        return CommonUtilsKt.areEqual(this.throwable, webCardFailure.throwable);
    }

    @Override
    public final int hashCode() {
        // Uses only throwable, matching equals, so two failures with the same throwable get the
        // same hash; it requires throwable to be non-null.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "FailedWithException(throwable=" + this.throwable + ")";
    }
}
