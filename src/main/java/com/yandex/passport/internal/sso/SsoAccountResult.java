package com.yandex.passport.internal.sso;

/** A trusted app of the family that takes part in SSO, by its package name. */
public final class SsoAccountResult {
    public final String packageName;

    public SsoAccountResult(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final String toString() {
        return "SsoAccountResult(packageName=" + packageName + ')';
    }
}
