package app.bouncer;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide list of account-change listeners: each web view controller adds its own, a
 * destroyed screen clears them, and the account-removed receiver tells each one.
 */
public final class ListenerRegistry {
    public final List listeners = new ArrayList();
}
