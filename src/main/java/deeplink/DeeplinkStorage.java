/*
 * Holds the last seen URI and a shared event flow, exposed through a ChallengeViewModel built over
 * the same mutable flow.
 */
package deeplink;

import android.net.Uri;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import flow.ChallengeViewModel;

public final class DeeplinkStorage {
    public final ChallengeViewModel events;
    /**
     * No replay and eight buffer slots; once subscribers fall eight events behind, emit suspends
     * instead of dropping.
     */
    public final MutableSharedFlow mutableEvents = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
    public Uri lastUri;

    public DeeplinkStorage() {
        this.events = new ChallengeViewModel(this.mutableEvents);
    }
}
