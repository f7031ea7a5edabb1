/*
 * Holds a LoginRequestHelper, a DomikErrorMatchers stored as ErrorMatchers, a Function2 and a
 * Function1 on top of the inherited progress and task state; only the helper goes to D5.a_2.n with
 * its parameter name first.
 */
package com.yandex.passport.internal.interaction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.internal.ui.domik.DomikErrorMatchers;

public final class DomikLoginInteraction extends BaseInteraction {
    public final Function1 callback;
    public final LoginRequestHelper loginHelper;
    public final ErrorMatchers router;
    public final Function2 smsRouter;

    /**
     * The notification parameter ends up in the field named callback, and passportRouter in
     * router.
     */
    public DomikLoginInteraction(LoginRequestHelper domikLoginHelper, DomikErrorMatchers passportRouter, Function2 smsRouter, Function1 notification) {
        D5.a_2.n(domikLoginHelper, "domikLoginHelper");
        this.loginHelper = domikLoginHelper;
        this.router = passportRouter;
        this.smsRouter = smsRouter;
        this.callback = notification;
    }
}
