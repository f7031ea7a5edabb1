/*
 * Defines one shared report event, "send_sms", whose parent is the UpgradeStage event; the
 * constructor forwards both.
 */
package com.yandex.passport.internal.report;

public final class SendSms extends ReportEvent {
    public static final SendSms INSTANCE = new SendSms(UpgradeStage.INSTANCE, "send_sms");

    public SendSms(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
