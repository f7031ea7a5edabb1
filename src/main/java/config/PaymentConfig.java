package config;

/**
 * The payment SDK's configuration: the payment backend's host, when the personal-info form is
 * shown, and how many times a failed backend request is tried again.
 */
public final class PaymentConfig {
    public final String apiHost;
    public final PersonalInfoConfig personalInfo;
    public final int maxRetries;

    public PaymentConfig(String apiHost, PersonalInfoConfig personalInfo, int maxRetries) {
        this.apiHost = apiHost;
        this.personalInfo = personalInfo;
        this.maxRetries = maxRetries;
    }
}
