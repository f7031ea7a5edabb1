package listeners;

/**
 * A request interceptor registered as a listener of the network layer.
 */
public interface Listener {
}
