/*
 * Value type for a successful browser launch, holding the target package name, which may be null.
 */
package com.yandex.passport.internal.ui.browser;

public final class SuccessResult implements BrowserResult {
    public final String targetPackageName;

    public SuccessResult(String str) {
        this.targetPackageName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // Since !(x ^ true) equals x, equality is exactly the result of D5.a_2.f on the two names.
        return !(D5.a_2.f(this.targetPackageName, successResult.targetPackageName) ^ true);
    }

    public final int hashCode() {
        String str = this.targetPackageName;
        // A null name hashes to 0; otherwise the String hash is used.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return "Success(targetPackageName=" + this.targetPackageName + ')';
    }
}
