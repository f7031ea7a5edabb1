package app.payment;

/**
 * A polled payment's answer: the request status ("success", "wait_for_notification" ...), the
 * payment's own status, and the 3-DS redirect or confirmation page when the backend sends one;
 * with a status that ends the payment, its status code and description.
 */
public final class ApiRequestResult {
    public final String status;
    public final String paymentStatus;
    public final String redirectUrl;
    public final String confirmationUrl;
    public final String confirmationData;
    public final String statusCode;
    public final String statusDesc;

    public ApiRequestResult(String status, String paymentStatus, String redirectUrl, String confirmationUrl,
                            String confirmationData) {
        this(status, paymentStatus, redirectUrl, confirmationUrl, confirmationData, null, null);
    }

    public ApiRequestResult(String status, String paymentStatus, String redirectUrl, String confirmationUrl,
                            String confirmationData, String statusCode, String statusDesc) {
        this.status = status;
        this.paymentStatus = paymentStatus;
        this.redirectUrl = redirectUrl;
        this.confirmationUrl = confirmationUrl;
        this.confirmationData = confirmationData;
        this.statusCode = statusCode;
        this.statusDesc = statusDesc;
    }

    @Override
    public String toString() {
        return "ApiRequestResult(status=" + status + ", paymentStatus=" + paymentStatus + ")";
    }
}
