package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * A sign-in screen under the shrunk name SwitchClickListener kind 6 casts to: its button's click
 * runs the screen's action (q0) and nothing else. F0 is the companion read the listener makes.
 */
public abstract class f_2<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int F0 = 0;

    /** What the screen does on its button's click. */
    public abstract void q0();
}
