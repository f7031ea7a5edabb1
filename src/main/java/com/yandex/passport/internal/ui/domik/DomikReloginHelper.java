package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.ui.base.OperationResult;

/**
 * The sign-in flow's router: ends the flow with a result or goes back a screen.
 */
public final class DomikReloginHelper {
    public final CommonViewModel commonViewModel;
    public final FlagRepository flagRepository;
    public final LoginProperties properties;
    public final AnalyticsReporter statefulReporter;
    public final EventReporter eventReporter;
    public final PhonishReporter phonishReporter;

    public DomikReloginHelper(CommonViewModel commonViewModel, FlagRepository flagRepository, LoginProperties properties, AnalyticsReporter statefulReporter, EventReporter eventReporter, PhonishReporter phonishReporter) {
        this.commonViewModel = commonViewModel;
        this.flagRepository = flagRepository;
        this.properties = properties;
        this.statefulReporter = statefulReporter;
        this.eventReporter = eventReporter;
        this.phonishReporter = phonishReporter;
    }

    /** The flow signed the user in: the activity ends with this result. */
    public final void route(DomikTrack2 track, DomikResult result) {
        this.commonViewModel.successResult.m(result);
    }

    /** A sign-in to an account already on the device came back with this result. */
    public final void relogin(DomikTrack2 track, DomikResult result) {
        route(track, result);
    }

    public final void goBack() {
        this.commonViewModel.showFragmentEvent.m(new OperationResult(null, "pop_back", false));
    }
}
