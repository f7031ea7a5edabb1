/*
 * Holds the SMS sign-in screen's state. BaseSmsCodeViewModel owns the code request and
 * verification, built from the verification request, the request use case, the phonish reporter
 * and the login properties. This class adds three helpers that the screen reads as public fields.
 * SmsAuthFragment obtains it through DomikActivityComponent.newAuthBySmsViewModel, and because
 * handleTrack is empty, receiving a track starts no request.
 */
package com.yandex.passport.internal.ui.domik.smsauth;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.common.BaseSmsCodeViewModel;
import com.yandex.passport.internal.usecase.SmsCodeRequestUseCase;

import app.util.CommonUtilsKt;

/**
 * The SMS sign-in screen's view model: the code requests of the SMS step, with the login helper,
 * router and reporter its screen works through.
 */
public final class AuthBySmsViewModel extends BaseSmsCodeViewModel {
    public final LoginRequestHelper domikLoginHelper;
    /**
     * Has the same type that DomikActivityComponent.getDomikRouter returns, kept under the name
     * domikRouter.
     */
    public final DomikReloginHelper domikRouter;
    public final AnalyticsReporter statefulReporter;

    public AuthBySmsViewModel(ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest, LoginRequestHelper domikLoginHelper, DomikReloginHelper domikRouter, AnalyticsReporter statefulReporter, SmsCodeRequestUseCase requestSmsUseCase, PhonishReporter phonishReporter, LoginProperties loginProperties) {
        // Java runs the base constructor first, so the shared SMS parts are set up before the
        // helper checks below.
        super(smsCodeVerificationRequest, requestSmsUseCase, phonishReporter, loginProperties);
        // Each helper is checked before any of the three fields is assigned, in the order the
        // fields are declared.
        CommonUtilsKt.checkParameterNotNull(domikLoginHelper, "domikLoginHelper");
        CommonUtilsKt.checkParameterNotNull(domikRouter, "domikRouter");
        CommonUtilsKt.checkParameterNotNull(statefulReporter, "statefulReporter");
        this.domikLoginHelper = domikLoginHelper;
        this.domikRouter = domikRouter;
        this.statefulReporter = statefulReporter;
    }

    /** The track arrives with the screen's arguments; setting it starts nothing here. */
    @Override
    public final void handleTrack(DomikTrack track) {
    }
}
