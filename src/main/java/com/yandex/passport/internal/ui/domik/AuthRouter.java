/*
 * Routes the sign-in flow's screens by posting each request on the shared CommonViewModel's
 * showFragmentEvent.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.base.OperationResult;

import java.util.concurrent.Callable;

/**
 * Moves the sign-in flow to its next screen.
 */
public final class AuthRouter {
    public final CommonViewModel commonViewModel;

    public AuthRouter(CommonViewModel commonViewModel) {
        this.commonViewModel = commonViewModel;
    }

    public final void showScreen(Callable fragmentFactory, String tag) {
        // The fragment factory and tag are wrapped in an OperationResult, with its third argument
        // set to true, before showFragmentEvent gets them.
        this.commonViewModel.showFragmentEvent.m(new OperationResult(fragmentFactory, tag, true));
    }
}
