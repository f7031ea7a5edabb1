package app.payment;

import app.events.PaymentAction;

/**
 * Takes the payment SDK's analytics events; EventDispatcher is the one the SDK builds.
 */
public interface EventReporter {

    /** Reports one event (the SBP and bank screens' handlers call it). */
    void report(PaymentAction event);
}
