/*
 * Contract for building payment errors from JSON, with or without an int argument, wrapping an
 * existing error, and turning an error into a PromiseScope result.
 */
package app.payment;

import app.network.JsonValue;
import app.network.PromiseScope;

public interface ErrorFactory {

    PaymentException create(JsonValue jsonValue, int i);

    PaymentException createFromResponse(JsonValue jsonValue);

    PaymentException wrap(PaymentException paymentError);

    PromiseScope toResult(PaymentException paymentError);
}
