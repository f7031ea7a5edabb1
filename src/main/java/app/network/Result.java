package app.network;

/**
 * Outcome of a task: ValueResult or ErrorResult.
 */
public abstract class Result {
}
