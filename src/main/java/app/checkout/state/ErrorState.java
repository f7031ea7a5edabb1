/*
 * Three shared ErrorState singletons; the class adds no fields or equals, so they compare by
 * identity.
 */
package app.checkout.state;

public final class ErrorState extends ReportCategory {
    public static final ErrorState NONE = new ErrorState();
    public static final ErrorState RETRY = new ErrorState();
    public static final ErrorState DISMISSED = new ErrorState();
}
