package com.yandex.passport.internal;

import com.yandex.passport.legacy.Logger2;

import io.appmetrica.analytics.IReporterYandex;

/**
 * Reports uncaught exceptions to AppMetrica, then hands them to the previous handler.
 */
public final class MetricaUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public IReporterYandex reporter;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Logger2.error("uncaughtException: thread=" + thread, th);
        // Reporting failures are caught and logged so the previous handler always receives the
        // exception, whatever the reporter throws.
        try {
            reporter.reportUnhandledException(th);
        } catch (Throwable ignore) {
            Logger2.warn("uncaughtException: exception caught while sending exception to metrica", ignore);
        }
        defaultHandler.uncaughtException(thread, th);
    }
}
