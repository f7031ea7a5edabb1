/*
 * Runs when the error slab's back button is clicked and sends WishKind.CANCEL through the wish
 * source of the ErrorScreenController it was built with. Each invoke builds a fresh instance bound
 * to the continuation it receives and runs m on it at once. The body never suspends, so a click
 * posts the wish one time and returns Unit.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import kotlin.Unit;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;

/**
 * Click handler of the error slab's back button: posts the cancel wish.
 */
public final class CancelButtonCoroutine extends J9.i_2 implements kotlin.jvm.functions.Function1 {

    /**
     * The controller whose wishSource receives the wish; no other member of it is read here.
     */
    public final ErrorScreenController controller;

    public CancelButtonCoroutine(ErrorScreenController controller, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        CancelButtonCoroutine coroutine = new CancelButtonCoroutine(controller, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        D2.h_2.e0(obj);
        // Posting is the whole effect; whatever the wish source does with CANCEL happens outside
        // this handler.
        controller.wishSource.postWish(WishKind.CANCEL);
        return Unit.INSTANCE;
    }
}
