/*
 * Logs in with the email and password carried in the request and exposes two observable holders
 * that the screen reads: one for stage changes and one for error info. DispatchRunnable's type 0
 * branch writes to both, and reportError adds an ERROR stage after the base class has handled the
 * error.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.util.ProgressHolder;

public final class SocialLoginPerformer extends BaseGimapFragment {
    public final LoginController accountRepository;
    /**
     * Receives GimapStage values: LOGIN when error details come back as OTHER, and ERROR whenever
     * reportError runs.
     */
    public final ProgressHolder errorEvent;
    /** The error a failed step ends with, for the screen to show. */
    public final ProgressHolder<DomikErrorInfo> errorData = new ProgressHolder<>();

    public SocialLoginPerformer(GimapHost gimapHost, EventReporter eventReporter, LoginController loginController) {
        super(gimapHost, eventReporter);
        this.errorEvent = new ProgressHolder();
        this.accountRepository = loginController;
    }

    @Override // com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment
    public ParcelableAccount processResult(GimapRequest gimapRequest) {
        String str = gimapRequest.email;
        // getClass throws if email or password is null, so login is never called with a missing
        // value.
        str.getClass();
        String str2 = gimapRequest.password;
        str2.getClass();
        AnalyticsFrom analyticsFrom = AnalyticsFrom.GIMAP;
        // Unlike the settings-based performer, the environment here comes from the request itself;
        // 11 is passed through unchanged.
        return this.accountRepository.login(gimapRequest.environment, str, str2, 11, analyticsFrom);
    }

    @Override // com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment
    public void reportError(AuthResult authResult) {
        // The base handling runs first, then the ERROR stage is published.
        super.reportError(authResult);
        this.errorEvent.m(GimapStage.ERROR);
    }
}
