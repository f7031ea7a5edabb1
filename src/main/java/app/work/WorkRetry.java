package app.work;

/** A delegated worker's result asking for the work to be run again later. */
public final class WorkRetry {
}
