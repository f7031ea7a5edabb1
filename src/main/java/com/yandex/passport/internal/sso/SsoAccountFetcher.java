package com.yandex.passport.internal.sso;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.analytics.EventReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the apps accounts are shared with: the installed apps that publish the SSO content
 * provider and are trusted. An app is trusted only when it is signed with the same certificate as
 * this app.
 */
public final class SsoAccountFetcher {
    /** The authority an app's SSO provider has: its package name plus this suffix. */
    public static final String AUTHORITY_SUFFIX = ".passport.sso";

    public final Context context;
    public final EventReporter eventReporter;
    /** The SSO providers of the trusted apps (this one too) as the last fetch found them. */
    public final ArrayList<ProviderInfo> providers = new ArrayList<>();

    public SsoAccountFetcher(Context context, EventReporter eventReporter) {
        this.context = context;
        this.eventReporter = eventReporter;
    }

    public final boolean isTrusted(String packageName) {
        if (packageName == null) {
            return false;
        }
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        return packageManager.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH;
    }

    /** One group per trusted app with an SSO provider, this app left out, in package name order. */
    public final List getGroups() {
        ArrayList<String> packages = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS)) {
            String packageName = info.packageName;
            if (info.providers == null || packageName.equals(context.getPackageName()) || !isTrusted(packageName)) {
                continue;
            }
            for (ProviderInfo provider : info.providers) {
                if ((packageName + AUTHORITY_SUFFIX).equals(provider.authority) && !packages.contains(packageName)) {
                    packages.add(packageName);
                }
            }
        }
        Collections.sort(packages);
        ArrayList groups = new ArrayList();
        for (String packageName : packages) {
            groups.add(new SsoGroup(Collections.singletonList(new SsoAccountResult(packageName))));
        }
        return groups;
    }

    /**
     * The package's SSO provider asked for its accounts (the provider's GetAccounts, as
     * SsoAccountsCoordinator asks it): null when the package is not trusted, publishes no provider,
     * or its provider fails (reported through the callback). The result's master account is the
     * first shared account that carries a master token. Refreshes providers on the way.
     */
    public final SsoAccountResult fetch(String packageName, SsoCallback callback) {
        providers.clear();
        ProviderInfo found = null;
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS)) {
            if (info.providers == null || !isTrusted(info.packageName)) {
                continue;
            }
            for (ProviderInfo provider : info.providers) {
                if ((info.packageName + AUTHORITY_SUFFIX).equals(provider.authority)) {
                    providers.add(provider);
                    if (info.packageName.equals(packageName)) {
                        found = provider;
                    }
                }
            }
        }
        if (found == null) {
            return null;
        }
        Bundle answer;
        try {
            answer = context.getContentResolver().call(Uri.parse("content://" + found.authority), "GetAccounts", context.getPackageName(), new Bundle());
        } catch (Exception e) {
            callback.onError(packageName, e);
            return null;
        }
        if (answer == null) {
            return null;
        }
        // The accounts come packed as push.SsoBundles packs them: "<key>-<index>" and "size".
        String masterAccount = null;
        int size = answer.getInt("size");
        for (int i = 0; i < size && masterAccount == null; i++) {
            if (answer.getString("token-" + i) != null) {
                masterAccount = answer.getString("uid-" + i);
            }
        }
        return new SsoAccountResult(packageName, masterAccount);
    }
}
