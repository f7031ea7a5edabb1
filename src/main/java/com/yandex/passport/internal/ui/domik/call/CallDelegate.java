package com.yandex.passport.internal.ui.domik.call;

import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/**
 * Confirming a phone number by a call instead of an SMS, for the view model that owns it. The
 * view model creates it once it is fully assigned and keeps it for its whole life.
 */
public final class CallDelegate {
    public final DomikViewModel viewModel;

    public CallDelegate(DomikViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
