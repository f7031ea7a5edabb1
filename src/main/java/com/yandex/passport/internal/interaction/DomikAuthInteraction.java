/*
 * Holds a LoginRequestHelper, a DomikErrorMatchers kept as the wider ErrorMatchers type, and a
 * Function2, next to the inherited progress and task state; only the helper is passed with its
 * parameter name to D5.a_2.n before being stored, while the other two are stored directly.
 */
package com.yandex.passport.internal.interaction;

import kotlin.jvm.functions.Function2;

import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.internal.ui.domik.DomikErrorMatchers;

public final class DomikAuthInteraction extends BaseInteraction {
    public final LoginRequestHelper loginHelper;
    public final ErrorMatchers router;
    public final Function2 stepHandler;

    public DomikAuthInteraction(LoginRequestHelper domikLoginHelper, DomikErrorMatchers passportRouter, Function2 sessionHandler) {
        D5.a_2.n(domikLoginHelper, "domikLoginHelper");
        this.loginHelper = domikLoginHelper;
        this.router = passportRouter;
        this.stepHandler = sessionHandler;
    }
}
