/*
 * Holds what a cookie-based authorization screen needs: the authorize-by-cookie use case, an event
 * reporter, an analytics reporter, a relogin helper and coroutine dispatchers. The constructor
 * passes each argument through checkParameterNotNull, labelled with the name of the field it
 * fills, before storing any of them.
 */
package com.yandex.passport.internal.ui.domik.extaction;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

public final class CookieAuthViewModel extends DomikViewModel {
    public final AuthByCookieUseCase authByCookieUseCase;
    public final CoroutineDispatchers coroutineDispatchers;
    /**
     * The DomikReloginHelper is stored under domikRouter, and its check is labelled "domikRouter"
     * to match the field rather than the parameter name.
     */
    public final DomikReloginHelper domikRouter;
    public final EventReporter eventReporter;
    /**
     * The AnalyticsReporter parameter is also labelled and stored under the field name
     * statefulReporter.
     */
    public final AnalyticsReporter statefulReporter;

    public CookieAuthViewModel(AuthByCookieUseCase authByCookieUseCase, EventReporter eventReporter, DomikReloginHelper domikReloginHelper, CoroutineDispatchers coroutineDispatchers, AnalyticsReporter analyticsReporter) {
        CommonUtilsKt.checkParameterNotNull(authByCookieUseCase, "authByCookieUseCase");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(domikReloginHelper, "domikRouter");
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(analyticsReporter, "statefulReporter");
        this.authByCookieUseCase = authByCookieUseCase;
        this.eventReporter = eventReporter;
        this.domikRouter = domikReloginHelper;
        this.coroutineDispatchers = coroutineDispatchers;
        this.statefulReporter = analyticsReporter;
    }
}
