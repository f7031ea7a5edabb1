package com.yandex.passport.internal.ui.bouncer.loading

import app.util2.C_2
import collector.StateCollector
import com.yandex.passport.internal.ui.bouncer.model.ContentState
import ea.h_2

class LoadingStateCollector(
    private val flow: h_2,
    private val model: LoadingBouncerModel,
    private val state: ContentState
) : suspend (C_2) -> Unit {

    /**
     * Hands flow a StateCollector bound to model and state. scope is not used.
     */
    override suspend fun invoke(scope: C_2) {
        flow.c(StateCollector(model, 3, state))
    }
}
