/*
 * Base for use cases that publish one-off events and a loading flag. LoadingIndicatorScope
 * switches the flag on and off around a piece of work.
 */
package com.yandex.passport.internal.usecase;

import app.coroutines.UseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.CommonUtilsKt;

public abstract class BaseLoadingUseCase extends UseCase {
    public final MutableSharedFlow events;
    public final MutableStateFlow loadingState;

    public BaseLoadingUseCase(CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatcher, "dispatcher");
        // With no replay and no buffer, a value emitted while no one subscribes is dropped. With
        // subscribers present, emit suspends until each one has received the value.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
