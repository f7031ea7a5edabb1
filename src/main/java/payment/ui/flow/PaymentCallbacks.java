package payment.ui.flow;

import app.payment.PaymentErrorDetails;

/** How a payment ends for the screen that shows it: processing, failed, or finished with a status. */
public interface PaymentCallbacks {
    void showProcessing();

    void handleError(PaymentErrorDetails error);

    void handleStatusCode(int code);
}
