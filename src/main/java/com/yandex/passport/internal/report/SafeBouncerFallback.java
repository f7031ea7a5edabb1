/*
 * Holds the singleton event safe_bouncer.fallback, parent of SafeBouncerFallbackLaunch and
 * FallbackResult under the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class SafeBouncerFallback extends ReportEvent {
    public static final SafeBouncerFallback INSTANCE = new SafeBouncerFallback(ReportEventKind.SAFE_BOUNCER, "fallback");

    public SafeBouncerFallback(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
