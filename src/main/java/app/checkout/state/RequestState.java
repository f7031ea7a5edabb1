package app.checkout.state;

import payment.PaymentError;

/**
 * Carries the PaymentError behind a request state; may hold null.
 */
public final class RequestState extends ReportCategory {

    public final PaymentError request;

    public RequestState(PaymentError request){
        this.request = request;
    }
}
