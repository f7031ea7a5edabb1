/*
 * Declares the four named, versioned Feature entries that the SMS retriever client reports.
 * SMS_RETRIEVE is exposed on its own and also sits at index 2 of FEATURES.
 */
package app.smsretriever;

import com.google.android.gms.common.Feature;

public abstract class SmsRetrieverFeatures {

    public static final Feature SMS_RETRIEVE;

    public static final Feature[] FEATURES;

    static {
        Feature[] features = new Feature[4];
        features[0] = new Feature("sms_code_autofill", 2L);
        features[1] = new Feature("sms_code_browser", 2L);

        SMS_RETRIEVE = new Feature("sms_retrieve", 1L);
        Feature userConsent = new Feature("user_consent", 3L);
        features[2] = SMS_RETRIEVE;
        features[3] = userConsent;
        FEATURES = features;

    }
}
