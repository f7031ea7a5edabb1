package app.connection;

import android.content.ServiceConnection;

/**
 * A connection that tracks its own binding, so the binder keeps no entry for it.
 */
public interface ManagedServiceConnection extends ServiceConnection {
}
