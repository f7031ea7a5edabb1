package com.yandex.passport.internal.sso;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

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
}
