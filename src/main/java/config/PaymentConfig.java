package config;

/**
 * The payment SDK's configuration: the payment backend's host, when the personal-info form is
 * shown, and how many times a failed backend request is tried again.
 */
public final class PaymentConfig {
    public final String apiHost;
    public final PersonalInfoConfig personalInfo;
    public final int maxRetries;
    /** Whether a new card is entered in the new card form rather than the bind-card form. */
    public boolean newCardFormEnabled;
    /** Whether the charity label shows beside the save-card switch. */
    public boolean showCharityLabel;

    public PaymentConfig(String apiHost, PersonalInfoConfig personalInfo, int maxRetries) {
        this.apiHost = apiHost;
        this.personalInfo = personalInfo;
        this.maxRetries = maxRetries;
    }
}
