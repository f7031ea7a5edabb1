package page;

import state.State;

/** Controls the platform page from the views and listeners gathered in its holder. */
public final class WebPageController {
    public final android.support.v4.media.b_2 holder;
    /** What the page shows; the platform screen's back press reads and steps it. */
    public State reactionState = State.Successful.INSTANCE;

    public WebPageController(android.support.v4.media.b_2 holder) {
        this.holder = holder;
    }
}
