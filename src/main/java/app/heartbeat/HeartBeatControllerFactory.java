package app.heartbeat;

/**
 * The factory HeartBeatController registers itself with.
 */
public final class HeartBeatControllerFactory {
}
