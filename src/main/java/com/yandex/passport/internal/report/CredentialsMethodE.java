package com.yandex.passport.internal.report;

public final class CredentialsMethodE extends ReportEvent {
    /**
     * "open_enter_name" step under UpgradeStage, alongside OpenEnterPhone and SendSms.
     */
    public static final CredentialsMethodE INSTANCE = new CredentialsMethodE(UpgradeStage.INSTANCE, "open_enter_name");

    public CredentialsMethodE(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
