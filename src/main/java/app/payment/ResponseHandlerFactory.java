package app.payment;

import app.network.PendingRequest;
import app.network.ValueOrError;

/**
 * Turns a PaymentStatusResult either into a pending request or into a value-or-error result.
 */
public interface ResponseHandlerFactory {

    PendingRequest createHandler(PaymentStatusResult statusResult);

    ValueOrError createResult(PaymentStatusResult statusResult);
}
