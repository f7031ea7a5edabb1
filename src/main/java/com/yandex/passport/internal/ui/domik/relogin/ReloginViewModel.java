/*
 * Holds what the relogin screen needs: routers, an analytics reporter and the SMS and
 * start-authorization use cases. The constructor starts collecting the start-authorization use
 * case's `resultFlow`, and the collector is handed this view model. Auth errors share one fixed
 * path that ends by navigating back.
 */
package com.yandex.passport.internal.ui.domik.relogin;

import androidx.annotation.NonNull;

import app.util.Checks;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.ReporterEvent;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.domik.AuthRouter;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.usecase.SmsCodeRequestUseCase;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;

public final class ReloginViewModel extends DomikViewModel {

    public final DomikReloginHelper domikRouter;
    public final AuthRouter authRouter;
    public final AnalyticsReporter statefulReporter;
    public final SmsCodeRequestUseCase requestSmsUseCase;
    public final StartAuthorizationUseCase startAuthorizationUseCase;

    public ReloginViewModel(
            @NonNull DomikReloginHelper domikRouter,
            @NonNull AuthRouter authRouter,
            @NonNull AnalyticsReporter statefulReporter,
            @NonNull SmsCodeRequestUseCase requestSmsUseCase,
            @NonNull StartAuthorizationUseCase startAuthorizationUseCase) {
        this.domikRouter = domikRouter;
        this.authRouter = authRouter;
        this.statefulReporter = statefulReporter;
        this.requestSmsUseCase = requestSmsUseCase;
        this.startAuthorizationUseCase = startAuthorizationUseCase;

        // Collection starts in the constructor. The view model exists before the fragment's
        // `onViewCreated` launches the relogin start, so the collector is already set up by then.
        Checks.launch(com.bumptech.glide.e_2.k0(this), null,
                new AuthorizationResultCollector(startAuthorizationUseCase.resultFlow, null, this), 3);
    }

    /**
     * Neither argument is read, so every error is handled the same way. Progress is turned off
     * before going back, so the spinner event is sent before navigation.
     */
    public final void handleAuthError(@NonNull AuthTrack authTrack, @NonNull DomikErrorInfo errorCode) {
        showProgressEvent.m(Boolean.FALSE);
        statefulReporter.reportEvent(ReporterEvent.error);
        domikRouter.goBack();
    }
}
