package app.network;

/**
 * Sends requests; the task settles with the NetworkResponse.
 */
public interface RequestExecutor {
    RequestTask execute(Request request);
}
