/*
 * Click handler built as a one-argument suspend lambda: RoundaboutLogoController attaches a fresh
 * instance to its close button on each logo update. When run, it signals through the controller's
 * wish source and finishes without suspending.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.internal.ui.bouncer.model.WishKind;

/**
 * Close-button action that posts WishKind.CLOSE to the owner's wish source.
 */
public final class RoundaboutDismissLambda extends J9.i_2 implements kotlin.jvm.functions.Function1 {
    public final RoundaboutLogoController owner;

    public RoundaboutDismissLambda(final RoundaboutLogoController owner, final kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each call builds a new instance bound to the continuation it was given and runs its body
        // at once with Unit, returning Unit whatever the body returns.
        final RoundaboutDismissLambda roundaboutDismissLambda = new RoundaboutDismissLambda(this.owner, (kotlin.coroutines.Continuation)o);
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        roundaboutDismissLambda.m(instance);
        return instance;
    }

    @Override
    public final Object m(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(o);
        final RoundaboutLogoController owner = this.owner;
        // The only effect; the controller shares its wish source with every instance of this
        // lambda.
        owner.wishSource.postWish(WishKind.CLOSE);
        return kotlin.Unit.INSTANCE;
    }
}
