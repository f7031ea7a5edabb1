package app.work;

/** A background job's failed result. */
public final class Failure {
}
