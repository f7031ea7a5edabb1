package com.yandex.passport.internal.sso.announcing;

import android.content.Context;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.sso.SsoAccountFetcher;
import com.yandex.passport.internal.sso.SsoAccountResult;
import com.yandex.passport.internal.sso.SsoAccountsCoordinator;
import com.yandex.passport.internal.sso.SsoAvailabilityChecker;

import java.util.ArrayList;

import javax.inject.Provider;

import app.tasks.TaskRunnable;

/**
 * Hands this app's accounts to the trusted apps of the family, one app per group (the run itself
 * is TaskRunnable kind 27: it tries each group's apps in order and tells the app that could not
 * take them to ask instead).
 */
public final class SsoAnnouncer {
    public final Context context;
    public final SsoAccountFetcher ssoApplicationsResolver;
    public final SsoAvailabilityChecker ssoDisabler;
    public final EventReporter reporter;
    public final SsoAccountsCoordinator ssoContentProviderClient;
    public final Provider syncHelperProvider;
    public final Provider groupsProvider;

    public SsoAnnouncer(Context context, SsoAccountFetcher ssoApplicationsResolver, SsoAvailabilityChecker ssoDisabler, EventReporter reporter,
                        SsoAccountsCoordinator ssoContentProviderClient, Provider syncHelperProvider) {
        this.context = context;
        this.ssoApplicationsResolver = ssoApplicationsResolver;
        this.ssoDisabler = ssoDisabler;
        this.reporter = reporter;
        this.ssoContentProviderClient = ssoContentProviderClient;
        this.syncHelperProvider = syncHelperProvider;
        this.groupsProvider = ssoApplicationsResolver::getGroups;
    }

    /** Nothing is announced while SSO is off; the calls to the other apps run off the caller's thread. */
    public final void announce(AnnouncingType source) {
        if (!ssoDisabler.isSsoEnabled()) {
            return;
        }
        new Thread(new TaskRunnable(this, 27, source)).start();
    }

    public final void announceTo(SsoAccountResult application, AnnouncingType source, ArrayList accounts) {
        ssoContentProviderClient.insertAccounts(application.packageName, accounts);
    }
}
