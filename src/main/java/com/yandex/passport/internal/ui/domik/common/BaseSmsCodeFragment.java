package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/** A sign-in screen that asks for the code sent by SMS; a complete code is checked at once. */
public abstract class BaseSmsCodeFragment<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int Companion = 0;

    public abstract void onCodeComplete();
}
