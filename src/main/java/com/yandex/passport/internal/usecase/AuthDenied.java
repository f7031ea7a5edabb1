/*
 * Value object for a denied authorization outcome, carrying one flag that tells whether missing
 * internet caused the denial; equals, hashCode and toString all depend on that flag alone.
 */
package com.yandex.passport.internal.usecase;

public final class AuthDenied implements AuthCheckResult {
    public final boolean causeNoInternet;

    public AuthDenied(boolean causeNoInternet) {
        this.causeNoInternet = causeNoInternet;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AuthDenied) && this.causeNoInternet == ((AuthDenied) obj).causeNoInternet;
    }

    public int hashCode() {
        // Both branches map true to 1 and false to 0, so two instances that are equal also share a
        // hash.
        boolean noInternet = this.causeNoInternet;
        if (noInternet) {
            return 1;
        }
        return noInternet ? 1 : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Denied(causeNoInternet=");
        return text.StringBuilderUtil.append(builder, this.causeNoInternet, ')');
    }
}
