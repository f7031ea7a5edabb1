package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.usecase.SmsCodeRequestUseCase;

/**
 * Base of the screens that confirm a phone number with a code: what happens once the track is set,
 * and the requests and settings the code screens share (checking a code, asking for a new one).
 */
public abstract class BaseSmsCodeViewModel extends DomikViewModel {
    public final ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest;
    public final SmsCodeRequestUseCase requestSmsUseCase;
    public final PhonishReporter phonishReporter;
    public final LoginProperties loginProperties;

    public BaseSmsCodeViewModel(ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest, SmsCodeRequestUseCase requestSmsUseCase, PhonishReporter phonishReporter, LoginProperties loginProperties) {
        this.smsCodeVerificationRequest = smsCodeVerificationRequest;
        this.requestSmsUseCase = requestSmsUseCase;
        this.phonishReporter = phonishReporter;
        this.loginProperties = loginProperties;
    }

    public abstract void handleTrack(DomikTrack track);
}
