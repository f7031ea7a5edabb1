/*
 * Holds the singleton event suggested_language.success, a direct child of the SUGGESTED_LANGUAGE
 * root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class SuggestedLanguageSuccess extends ReportEvent {
    public static final SuggestedLanguageSuccess INSTANCE = new SuggestedLanguageSuccess(ReportEventKind.SUGGESTED_LANGUAGE, "success");

    public SuggestedLanguageSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
