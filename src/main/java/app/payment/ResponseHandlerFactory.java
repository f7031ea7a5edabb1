/*
 * Turns a PaymentStatusResult into either a ResultTask handler or a ValueOrError result.
 */
package app.payment;

import app.network.ResultTask;
import app.network.ValueOrError;

public interface ResponseHandlerFactory {

    ResultTask createHandler(PaymentStatusResult statusResult);

    ValueOrError createResult(PaymentStatusResult statusResult);
}
