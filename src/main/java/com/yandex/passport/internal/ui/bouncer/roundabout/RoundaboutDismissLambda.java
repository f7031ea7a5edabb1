package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.internal.ui.bouncer.model.WishKind;

/**
 * Close-button action that posts WishKind.INSTANCE to the owner's wish source.
 */
public final class RoundaboutDismissLambda extends J9.i_2 implements R9.l_2 {
    public final RoundaboutLogoController owner;

    public RoundaboutDismissLambda(final RoundaboutLogoController owner, final H9.f_2 completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each click runs on a new instance built with the given completion. It returns unit right
        // away without suspending.
        final RoundaboutDismissLambda roundaboutDismissLambda = new RoundaboutDismissLambda(this.owner, (H9.f_2)o);
        final D9.y_2 instance = D9.y_2.a;
        roundaboutDismissLambda.m(instance);
        return instance;
    }

    @Override
    public final Object m(final Object o) {
        final I9.a_2 coroutine_SUSPENDED = I9.a_2.COROUTINE_SUSPENDED;
        D2.h_2.e0(o);
        final RoundaboutLogoController owner = this.owner;
        owner.wishSource.postWish(WishKind.INSTANCE);
        return D9.y_2.a;
    }
}
