package app.network;

/**
 * Files of the app and the executors their work runs on.
 */
public interface FileStorage {
}
