package lang;

import kotlin.ResultKt;

/**
 * The boxed form of a finished kotlin.Result value, as Java code builds and reads it: kotlin.Result
 * is an inline class whose constructor and accessors Java cannot name. The value is either the
 * success value or the failure object made by {@link ResultKt#createFailure}.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The exception of a failed result value, null for a successful one. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
