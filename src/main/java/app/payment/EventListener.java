package app.payment;

/**
 * Takes the payment SDK's analytics events as they are dispatched; EventDispatcher is the one
 * the SDK builds.
 */
public interface EventListener {
}
