package app.checkout.state;

/**
 * What the checkout screen shows: the request in progress, or its error.
 */
public abstract class ReportCategory {
}
