/*
 * Holds what a phone number screen needs: a registration router holder, an analytics reporter, a
 * start-registration use case, a phonish reporter and the login properties. It also holds a
 * CallDelegate built around this view model. Each injected argument goes through
 * checkParameterNotNull before any field is assigned.
 */
package com.yandex.passport.internal.ui.domik.phone_number;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.ui.domik.CommonViewModelHolder;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.ui.domik.call.CallDelegate;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;

public final class PhoneNumberViewModel extends DomikViewModel {

    /**
     * The CommonViewModelHolder is checked and kept under the name regRouter.
     */
    public final CommonViewModelHolder regRouter;
    public final AnalyticsReporter statefullReporter;
    public final StartRegistrationUseCase startRegistrationUseCase;
    public final PhonishReporter phonishReporter;
    public final LoginProperties loginProperties;
    public final CallDelegate callDelegate;

    public PhoneNumberViewModel(CommonViewModelHolder commonViewModelHolder, AnalyticsReporter analyticsReporter, StartRegistrationUseCase startRegistrationUseCase, PhonishReporter phonishReporter, LoginProperties loginProperties) {
        CommonUtilsKt.checkParameterNotNull(commonViewModelHolder, "regRouter");
        CommonUtilsKt.checkParameterNotNull(analyticsReporter, "statefullReporter");
        CommonUtilsKt.checkParameterNotNull(startRegistrationUseCase, "startRegistrationUseCase");
        CommonUtilsKt.checkParameterNotNull(phonishReporter, "phonishReporter");
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        this.regRouter = commonViewModelHolder;
        this.statefullReporter = analyticsReporter;
        this.startRegistrationUseCase = startRegistrationUseCase;
        this.phonishReporter = phonishReporter;
        this.loginProperties = loginProperties;
        // The delegate is created last, after every other field is assigned. Any field it reads
        // from this view model while it is being built is therefore already set.
        this.callDelegate = new CallDelegate(this);
    }
}
