package app.errors;

/** An enum ordinal no branch handles. */
public final class UnknownOrdinalException extends RuntimeException {
}
