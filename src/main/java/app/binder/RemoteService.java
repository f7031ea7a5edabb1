package app.binder;

/**
 * A proxy to a service in another process.
 */
public interface RemoteService {
}
