package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * Base of the sign-in screens that observe their view model's values through CallbackObserver.
 * SCREEN_ID is read where the observer runs, as the decompiled static reads of its neighbours
 * (DomikActivity.companionMarker, AuthByTrackActivity.STABLE) are.
 */
public abstract class CommonDomikFragment<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int SCREEN_ID = 0;
}
