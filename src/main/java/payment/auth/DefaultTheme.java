/*
 * Builds one ReportContinuation at class load, setting a string resource id for each progress,
 * error, success, declined, timeout and network-error screen. It leaves the text overrides null
 * and calls applyOutcomeTexts before publishing.
 */
package payment.auth;

public abstract class DefaultTheme {
    public static volatile ReportContinuation config;

    static {
        ReportContinuation texts = new ReportContinuation();
        texts.progressTitleRes = 2131952323;
        texts.progressSubtitleRes = 2131952323;
        texts.progressButtonRes = 2131952411;
        texts.errorTitleRes = 2131952309;
        texts.errorButtonRes = 2131952285;
        texts.successTitleRes = 2131952232;
        texts.successSubtitleRes = 2131952231;
        texts.declinedTitleRes = 2131952309;
        texts.declinedButtonRes = 2131952285;
        texts.declinedCancelRes = 2131952415;
        texts.timeoutTitleRes = 2131952309;
        texts.timeoutButtonRes = 2131952285;
        texts.networkErrorTitleRes = 2131952309;
        texts.networkErrorButtonRes = 2131952285;
        texts.closeRes = 2131952271;
        texts.cancelRes = 2131952411;
        texts.progressTitle = null;
        texts.errorTitle = null;
        texts.successTitle = null;
        texts.declinedTitle = null;
        texts.applyOutcomeTexts();
        // Published only after every field is set, so readers of the volatile field see a fully
        // filled object.
        config = texts;
    }
}
