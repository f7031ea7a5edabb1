package com.yandex.passport.internal.ui.base;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands an interaction's event to the view model's screen; kind 1 counts its busy state.
 */
public final class InteractionCallback implements Function1 {
    public final BaseViewModel viewModel;
    public final int kind;

    public InteractionCallback(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.viewModel.progress.l(value);
        } else {
            this.viewModel.setBusy(Boolean.TRUE.equals(value));
        }
        return null;
    }
}
