package com.yandex.passport.internal.ui.domik.common;

import android.view.View;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * A sign-in screen with two inputs under the shrunk name SwitchClickListener kind 7 casts to:
 * while the first input (q0) has the focus its button moves the focus on to the second (r0);
 * otherwise the button submits the form (t0). E0 is the companion read the listener makes.
 */
public abstract class m_2<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int E0 = 0;

    /** The first input. */
    public abstract View q0();

    /** The input the focus moves on to. */
    public abstract View r0();

    /** Submits what was entered. */
    public abstract void t0();
}
