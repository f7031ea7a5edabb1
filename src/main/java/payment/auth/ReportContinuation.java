package payment.auth;

/**
 * The texts of the payment result screens: string resource ids for the progress, error, success,
 * declined, timeout and network-error screens, optional text overrides, and the ids the screens
 * show per payment outcome.
 */
public final class ReportContinuation {
    public int progressTitleRes;
    public int progressSubtitleRes;
    public int progressButtonRes;
    public int errorTitleRes;
    public int errorButtonRes;
    public int successTitleRes;
    public int successSubtitleRes;
    public int declinedTitleRes;
    public int declinedButtonRes;
    public int declinedCancelRes;
    public int timeoutTitleRes;
    public int timeoutButtonRes;
    public int networkErrorTitleRes;
    public int networkErrorButtonRes;
    public int closeRes;
    public int cancelRes;
    public String progressTitle;
    public String errorTitle;
    public String successTitle;
    public String declinedTitle;
    /** Text under the pay button before paying; null shows none. */
    public String previewText;

    // Per outcome: a finished payment, one still being processed, a failure, and the progress text.
    public int defaultCode;
    public int code;
    public int alternateCode;
    public int successText;
    public int finishedMessage;
    public int failureText;
    public int errorTextRes;
    public int errorMessageId;
    public int loadingText;
    public int processingMessage;
    public int progressText;

    /** Points the per-outcome ids at the screen texts set above. */
    public final void applyOutcomeTexts() {
        this.defaultCode = this.successTitleRes;
        this.successText = this.successTitleRes;
        this.finishedMessage = this.successTitleRes;
        this.code = this.progressSubtitleRes;
        this.alternateCode = this.progressSubtitleRes;
        this.failureText = this.errorTitleRes;
        this.errorTextRes = this.errorTitleRes;
        this.errorMessageId = this.errorTitleRes;
        this.loadingText = this.progressTitleRes;
        this.processingMessage = this.progressTitleRes;
        this.progressText = this.progressTitleRes;
    }
}
