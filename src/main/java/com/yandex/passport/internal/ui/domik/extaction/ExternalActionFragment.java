package com.yandex.passport.internal.ui.domik.extaction;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.DomikViewModel;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

/**
 * Opens the external action's web page and signs in with the cookie it returns (through
 * CookieAuthViewModel); a cancel goes back a screen.
 */
public abstract class ExternalActionFragment extends BaseDomikFragment<CookieAuthViewModel, DomikTrack> {
    public static final int Companion = 0;

    public AnalyticsReporter analyticsReporter;
    public DomikViewModel domikViewModel;
}
