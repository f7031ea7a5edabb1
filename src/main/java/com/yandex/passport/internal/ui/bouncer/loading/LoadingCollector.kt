package com.yandex.passport.internal.ui.bouncer.loading

import app.util2.C_2
import ea.h_2
import router.LoginRouterAction

class LoadingCollector(
    private val flow: h_2,
    private val model: LoadingBouncerModel
) : suspend (C_2) -> Unit {

    /**
     * Hands flow a LoginRouterAction bound to model. scope is not used.
     */
    override suspend fun invoke(scope: C_2) {
        flow.c(LoginRouterAction(3, model))
    }
}
