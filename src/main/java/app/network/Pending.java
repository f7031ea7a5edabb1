package app.network;

/**
 * A task whose result may not be in yet.
 */
public interface Pending extends Awaitable {
}
