/*
 * Holds the singleton event suggested_language.started, a direct child of the SUGGESTED_LANGUAGE
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class SuggestedLanguageStarted extends ReportEvent {
    public static final SuggestedLanguageStarted INSTANCE = new SuggestedLanguageStarted(ReportEventKind.SUGGESTED_LANGUAGE, "started");

    public SuggestedLanguageStarted(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
