package app.network;

/**
 * The queue a client's requests are reported through.
 */
public final class RequestQueue {
}
