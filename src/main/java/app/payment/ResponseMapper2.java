/*
 * A one-method contract that turns an ApiRequestResult into a ValueOrError.
 */
package app.payment;

import app.network.ValueOrError;

public interface ResponseMapper2 {
    ValueOrError mapResponse(ApiRequestResult apiRequestResult);
}
