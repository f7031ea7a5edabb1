package app.challenge;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The navigation bar's state: whether the bar shows. It starts as false, and the bar's view follows
 * every change.
 */
public final class LoadingState {
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
