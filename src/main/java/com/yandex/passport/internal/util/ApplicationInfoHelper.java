/*
 * Holds, in public final fields, the package name with the platform package manager and content
 * resolver and the SDK's analytics, account and experiments objects that a caller reads app
 * details through. The constructor stores each argument as given; no field is reassigned
 * afterwards.
 */
package com.yandex.passport.internal.util;

import android.content.ContentResolver;
import android.content.pm.PackageManager;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;

/** What the debug information screen shows about this app, its accounts and its experiments. */
public final class ApplicationInfoHelper {
    public final String packageName;
    public final PackageManager packageManager;
    public final ContentResolver contentResolver;
    public final AnalyticsHelper analyticsHelper;
    /**
     * The name says account manager helper but the type is AccountsUpdater2; go by the type when
     * calling it.
     */
    public final AccountsUpdater2 accountManagerHelper;
    public final AccountProvider accountProvider;
    public final ExperimentsHolder experimentsHolder;

    /**
     * No argument is checked, so a null passed here stays in the field until a caller reads it.
     */
    public ApplicationInfoHelper(String packageName, PackageManager packageManager, ContentResolver contentResolver,
                                 AnalyticsHelper analyticsHelper, AccountsUpdater2 accountManagerHelper,
                                 AccountProvider accountProvider, ExperimentsHolder experimentsHolder) {
        this.packageName = packageName;
        this.packageManager = packageManager;
        this.contentResolver = contentResolver;
        this.analyticsHelper = analyticsHelper;
        this.accountManagerHelper = accountManagerHelper;
        this.accountProvider = accountProvider;
        this.experimentsHolder = experimentsHolder;
    }
}
