package app.challenge;

import flow.FlowKt;
import flow.MutableStateFlow;

/**
 * Holds whether a load is in progress; it starts as false.
 */
public final class LoadingState {
    public final MutableStateFlow loading = FlowKt.stateFlowOf(Boolean.FALSE);
}
