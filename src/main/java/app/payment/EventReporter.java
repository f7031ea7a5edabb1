package app.payment;

/**
 * Takes the payment SDK's analytics events; EventDispatcher is the one the SDK builds.
 */
public interface EventReporter {
}
