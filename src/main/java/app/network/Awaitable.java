package app.network;

/**
 * Something that gives a result later: every task is one.
 */
public interface Awaitable {
}
