package app.work;

/** A delegated worker's failed result: the work is not run again. */
public final class WorkFailure {
}
