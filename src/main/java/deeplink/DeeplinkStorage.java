package deeplink;

import android.net.Uri;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowFactory;
import flow.ChallengeViewModel;

/**
 * Holds the last URI and an event flow; events wraps the same mutableEvents instance.
 */
public final class DeeplinkStorage {
    public final ChallengeViewModel events;
    public final MutableSharedFlow mutableEvents = SharedFlowFactory.create(0, 8, 5);
    public Uri lastUri;

    public DeeplinkStorage() {
        this.events = new ChallengeViewModel(this.mutableEvents);
    }
}
