package app.payment;

/**
 * A polled payment's answer: the request status ("success", "wait_for_notification" ...), the
 * payment's own status, and the 3-DS redirect or confirmation page when the backend sends one.
 */
public final class ApiRequestResult {
    public final String status;
    public final String paymentStatus;
    public final String redirectUrl;
    public final String confirmationUrl;
    public final String confirmationData;

    public ApiRequestResult(String status, String paymentStatus, String redirectUrl, String confirmationUrl,
                            String confirmationData) {
        this.status = status;
        this.paymentStatus = paymentStatus;
        this.redirectUrl = redirectUrl;
        this.confirmationUrl = confirmationUrl;
        this.confirmationData = confirmationData;
    }

    @Override
    public String toString() {
        return "ApiRequestResult(status=" + status + ", paymentStatus=" + paymentStatus + ")";
    }
}
