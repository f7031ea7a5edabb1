package com.yandex.passport.internal.ui.domik.common;

import android.widget.ScrollView;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * A sign-in screen whose form scrolls: its scroll view, which TaskRunnable scrolls to bring a view
 * into sight. SCROLL_REQUEST_CODE is read there, as the decompiled static reads of its neighbours
 * are (CommonDomikFragment.SCREEN_ID).
 */
public abstract class ScrollableDomikFragment<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int SCROLL_REQUEST_CODE = 0;

    /** Set by the screen when it builds its view. */
    public ScrollView scrollView;
}
