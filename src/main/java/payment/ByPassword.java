package payment;

/**
 * The merchant the payments go to, by its service token; the backends also know it as the
 * merchant id.
 */
public final class ByPassword {
    public final String serviceToken;
    public final String merchantId;

    public ByPassword(String serviceToken) {
        this.serviceToken = serviceToken;
        this.merchantId = serviceToken;
    }
}
