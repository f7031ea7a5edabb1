package app.challenge;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds whether a load is in progress; it starts as false.
 */
public final class LoadingState {
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
