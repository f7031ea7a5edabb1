package com.yandex.passport.internal.report;

public final class CredentialsMethodE extends ReportEvent {
    /**
     * "open_enter_name" step under UpgradeStage, alongside OpenEnterPhone and SendSms.
     */
    public static final CredentialsMethodE INSTANCE = new CredentialsMethodE(UpgradeStage.INSTANCE, "open_enter_name");
    /**
     * "phonish.relogin_account": a phonish account signed in again by its confirmed phone.
     */
    public static final CredentialsMethodE reloginAccount = new CredentialsMethodE(ReportEventKind.PHONISH, "relogin_account");
    /**
     * "phonish.relogin_error": the phonish account to sign in again could not be had.
     */
    public static final CredentialsMethodE reloginError = new CredentialsMethodE(ReportEventKind.PHONISH, "relogin_error");

    public CredentialsMethodE(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
