package app.checkout.state;

import app.payment.PaymentErrorDetails;

/**
 * Carries the PaymentErrorDetails behind a request state; may hold null.
 */
public final class RequestState extends ReportCategory {

    public final PaymentErrorDetails request;

    public RequestState(PaymentErrorDetails request){
        this.request = request;
    }
}
