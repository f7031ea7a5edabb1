/*
 * Runs when the slab's button is clicked while ErrorAccountController is bound, and sends
 * WishKind.CHOOSE_ANOTHER_ACCOUNT through that controller's wish source. Each invoke makes a new
 * instance tied to the continuation it is given and runs m at once. Nothing suspends, so every
 * click posts exactly one wish and yields Unit.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import kotlin.Unit;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;

/**
 * Click handler of the "choose another account" button.
 */
public final class ChooseAnotherAccountCoroutine extends J9.i_2 implements kotlin.jvm.functions.Function1 {

    /**
     * Source of the wishSource used in m; the handler keeps no other state.
     */
    public final ErrorAccountController controller;

    public ChooseAnotherAccountCoroutine(ErrorAccountController controller, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        ChooseAnotherAccountCoroutine coroutine = new ChooseAnotherAccountCoroutine(controller, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        D2.h_2.e0(obj);
        // Differs from CancelButtonCoroutine only in the wish kind and the controller type it
        // reads.
        controller.wishSource.postWish(WishKind.CHOOSE_ANOTHER_ACCOUNT);
        return Unit.INSTANCE;
    }
}
