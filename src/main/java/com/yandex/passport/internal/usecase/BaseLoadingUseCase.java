package com.yandex.passport.internal.usecase;

import app.coroutines.UseCase;
import app.coroutines.dispatchers.CoroutineDispatcher;
import app.flow.FlowKt;
import app.flow.MutableSharedFlow;
import app.flow.MutableStateFlow;
import app.util.CommonUtilsKt;

/**
 * Base for use cases that expose an events flow and a loading flag.
 */
public abstract class BaseLoadingUseCase extends UseCase {
    public final MutableSharedFlow events;
    public final MutableStateFlow loadingState;

    public BaseLoadingUseCase(CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher, 0);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatcher, "dispatcher");
        this.events = FlowKt.MutableSharedFlow(0, 0, 7);
        // Starts false. Overlapping LoadingIndicatorScopes are not counted, so the first close
        // clears the flag.
        this.loadingState = FlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
