/*
 * Holds the singleton event safe_bouncer.open_external_url.success, nested through
 * SafeBouncerOpenExternalUrl under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class OpenExternalUrlSuccess extends ReportEvent {
    public static final OpenExternalUrlSuccess INSTANCE = new OpenExternalUrlSuccess(SafeBouncerOpenExternalUrl.INSTANCE, "success");

    public OpenExternalUrlSuccess(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
