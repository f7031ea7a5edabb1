/*
 * An Outcome that carries the Throwable from a failed call; two failures are equal when their
 * errors are equal, compared by Intrinsics.areEqual, which also treats two nulls as equal.
 */
package app.flow3;

public final class Failure extends Outcome {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null error; a null one throws NullPointerException here.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + error + ')';
    }
}
