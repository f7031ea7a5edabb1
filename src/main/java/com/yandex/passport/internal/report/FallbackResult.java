/*
 * Holds the singleton event safe_bouncer.fallback.result, nested through SafeBouncerFallback under
 * the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class FallbackResult extends ReportEvent {
    public static final FallbackResult INSTANCE = new FallbackResult(SafeBouncerFallback.INSTANCE, "result");

    public FallbackResult(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
