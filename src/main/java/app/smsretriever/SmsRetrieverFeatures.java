package app.smsretriever;

import gmsfeatures.ApiFeature;

public abstract class SmsRetrieverFeatures {

    public static final ApiFeature SMS_RETRIEVE;

    public static final ApiFeature[] FEATURES;

    static {
        // Order is fixed: autofill, browser, SMS_RETRIEVE, user consent. getApiFeatures returns
        // this same array instance.
        ApiFeature[] features = new ApiFeature[4];
        features[0] = new ApiFeature("sms_code_autofill", 2L);
        features[1] = new ApiFeature("sms_code_browser", 2L);

        SMS_RETRIEVE = new ApiFeature("sms_retrieve", 1L);
        ApiFeature userConsent = new ApiFeature("user_consent", 3L);
        features[2] = SMS_RETRIEVE;
        features[3] = userConsent;
        FEATURES = features;

    }
}
