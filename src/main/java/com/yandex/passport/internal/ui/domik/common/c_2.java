package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * A sign-in screen under the shrunk name SwitchClickListener kind 5 casts to: its button's click
 * is reported to the sign-in reporter (w0) as event 4 of the current screen, then the screen's
 * action (q0) runs. M0 is the companion read the listener makes.
 */
public abstract class c_2<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int M0 = 0;

    /** Set by the screen when it is built. */
    public AnalyticsReporter w0;

    /** What the screen does on its button's click. */
    public abstract void q0();
}
