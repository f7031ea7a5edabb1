package com.yandex.passport.internal.ui.bouncer.error;

import D9.y_2;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;

/**
 * Click handler of the error slab's back button: posts the cancel wish.
 */
public final class CancelButtonCoroutine extends J9.i_2 implements R9.l_2 {

    public final ErrorScreenController controller;

    public CancelButtonCoroutine(ErrorScreenController controller, H9.f_2 continuation) {
        super(1, continuation);
        this.controller = controller;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once; the
     * result is always Unit, whatever the body does.
     */
    @Override
    public final Object invoke(Object obj) {
        H9.f_2 continuation = (H9.f_2) obj;
        CancelButtonCoroutine coroutine = new CancelButtonCoroutine(controller, continuation);
        y_2 unit = y_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        D2.h_2.e0(obj);
        // Posts CANCEL on every click; this is the back button's default action unless another
        // controller registers a different handler on the same button.
        controller.wishSource.postWish(WishKind.CANCEL);
        return y_2.a;
    }
}
