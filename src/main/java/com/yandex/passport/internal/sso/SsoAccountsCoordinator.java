package com.yandex.passport.internal.sso;

import android.content.Context;
import com.yandex.passport.internal.analytics.EventReporter;

/** Coordinates the SSO account exchange with the trusted apps the fetcher finds. */
public final class SsoAccountsCoordinator {
    public final Context context;
    public final EventReporter eventReporter;
    public final SsoAccountFetcher ssoAccountFetcher;

    public SsoAccountsCoordinator(Context context, EventReporter eventReporter, SsoAccountFetcher ssoAccountFetcher) {
        this.context = context;
        this.eventReporter = eventReporter;
        this.ssoAccountFetcher = ssoAccountFetcher;
    }
}
