/*
 * Holds the dependencies of the screen that confirms a phone number with a code dictated in a
 * call: a login helper, a token request, two routers, a reporter and the registration use case.
 * The constructor passes each of its six arguments to checkParameterNotNull under its own name,
 * then stores them. All later work on this screen goes through these fields.
 */
package com.yandex.passport.internal.ui.domik.call;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.ui.domik.CommonViewModelHolder;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;

import app.util.CommonUtilsKt;

/**
 * The screen where a phone number is confirmed by the code a call dictates: the requests, routers
 * and reporter it works through (the sign-in component builds it).
 */
public final class CallConfirmViewModel extends DomikViewModel {
    public final LoginRequestHelper domikLoginHelper;
    /**
     * This is the same request type that the SMS code screens hold as smsCodeVerificationRequest
     * in BaseSmsCodeViewModel.
     */
    public final ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest;
    /**
     * Ends the flow through the shared CommonViewModel: route sets successResult, which the
     * activity observes, and goBack posts a "pop_back" navigation event.
     */
    public final DomikReloginHelper domikRouter;
    public final CommonViewModelHolder regRouter;
    public final AnalyticsReporter statefulReporter;
    public final StartRegistrationUseCase startRegistrationUseCase;

    public CallConfirmViewModel(LoginRequestHelper domikLoginHelper, ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest, DomikReloginHelper domikRouter, CommonViewModelHolder regRouter, AnalyticsReporter statefulReporter, StartRegistrationUseCase startRegistrationUseCase) {
        CommonUtilsKt.checkParameterNotNull(domikLoginHelper, "domikLoginHelper");
        CommonUtilsKt.checkParameterNotNull(smsCodeVerificationRequest, "smsCodeVerificationRequest");
        CommonUtilsKt.checkParameterNotNull(domikRouter, "domikRouter");
        CommonUtilsKt.checkParameterNotNull(regRouter, "regRouter");
        CommonUtilsKt.checkParameterNotNull(statefulReporter, "statefulReporter");
        CommonUtilsKt.checkParameterNotNull(startRegistrationUseCase, "startRegistrationUseCase");
        this.domikLoginHelper = domikLoginHelper;
        this.smsCodeVerificationRequest = smsCodeVerificationRequest;
        this.domikRouter = domikRouter;
        this.regRouter = regRouter;
        this.statefulReporter = statefulReporter;
        this.startRegistrationUseCase = startRegistrationUseCase;
    }
}
