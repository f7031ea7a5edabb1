package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * Base of the screens that confirm a phone number with a code: what happens once the track is set.
 */
public abstract class BaseSmsCodeViewModel extends DomikViewModel {
    public abstract void handleTrack(DomikTrack track);
}
