/*
 * Raises the loading flag when created and clears it on close, which suits try-with-resources. Any
 * close clears the flag, even while another scope is still open.
 */
package com.yandex.passport.internal.usecase;

import java.io.Closeable;

public final class LoadingIndicatorScope implements Closeable {
    public final BaseLoadingUseCase useCase;

    public LoadingIndicatorScope(BaseLoadingUseCase baseLoadingUseCase) {
        this.useCase = baseLoadingUseCase;
        baseLoadingUseCase.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public final void close() {
        this.useCase.loadingState.setValue(Boolean.FALSE);
    }
}
