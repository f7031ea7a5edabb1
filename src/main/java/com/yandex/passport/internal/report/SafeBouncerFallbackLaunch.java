/*
 * Holds the singleton event safe_bouncer.fallback.launch, nested through SafeBouncerFallback under
 * the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class SafeBouncerFallbackLaunch extends ReportEvent {
    public static final SafeBouncerFallbackLaunch INSTANCE = new SafeBouncerFallbackLaunch(SafeBouncerFallback.INSTANCE, "launch");

    public SafeBouncerFallbackLaunch(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
