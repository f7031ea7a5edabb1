package billing;

import app.payment.EventReporter;

/**
 * Where the payment SDK's billing part sends its events (the billing component and the backend
 * client are handed one): the payment SDK's event reporter under the billing part's name.
 */
public interface BillingEventReporter extends EventReporter {
}
