/*
 * Holds the singleton event safe_bouncer.open_external_url, parent of OpenExternalUrlSuccess and
 * OpenExternalUrlFailed under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class SafeBouncerOpenExternalUrl extends ReportEvent {
    public static final SafeBouncerOpenExternalUrl INSTANCE = new SafeBouncerOpenExternalUrl(ReportEventKind.SAFE_BOUNCER, "open_external_url");

    public SafeBouncerOpenExternalUrl(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
