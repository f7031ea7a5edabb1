package app.delegates;

/**
 * The push set-up handed from the DI root through ClientSettings to the JS bridge.
 */
public interface PushDelegate {
}
