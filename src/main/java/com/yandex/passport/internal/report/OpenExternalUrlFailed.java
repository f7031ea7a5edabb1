/*
 * Holds the singleton event safe_bouncer.open_external_url.failed, nested through
 * SafeBouncerOpenExternalUrl under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class OpenExternalUrlFailed extends ReportEvent {
    public static final OpenExternalUrlFailed INSTANCE = new OpenExternalUrlFailed(SafeBouncerOpenExternalUrl.INSTANCE, "failed");

    public OpenExternalUrlFailed(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
