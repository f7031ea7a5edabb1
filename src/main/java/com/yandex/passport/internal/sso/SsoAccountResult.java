package com.yandex.passport.internal.sso;

/** A trusted app of the family that takes part in SSO, by its package name. */
public final class SsoAccountResult {
    public final String packageName;
    /** The uid (serialized) of the app's first shared account with a master token, when fetched. */
    public final String masterAccount;

    public SsoAccountResult(String packageName) {
        this(packageName, null);
    }

    public SsoAccountResult(String packageName, String masterAccount) {
        this.packageName = packageName;
        this.masterAccount = masterAccount;
    }

    /**
     * Accounts can be shared when a trusted app other than this one publishes an enabled SSO
     * provider; when none does, that is reported through the callback.
     */
    public final boolean checkAvailability(java.util.List<android.content.pm.ProviderInfo> providers, SsoCallback callback) {
        for (android.content.pm.ProviderInfo provider : providers) {
            if (!packageName.equals(provider.packageName) && provider.enabled) {
                return true;
            }
        }
        callback.onError(packageName, new IllegalStateException("No other SSO provider than " + packageName));
        return false;
    }

    @Override
    public final String toString() {
        return "SsoAccountResult(packageName=" + packageName + ')';
    }
}
