/*
 * Logs an uncaught exception, tries to send it to the reporter, and then hands it to the previous
 * handler whether or not the report succeeded.
 */
package com.yandex.passport.internal;

import V1.d_2;

import io.appmetrica.analytics.IReporterYandex;

/**
 * Reports uncaught exceptions to AppMetrica, then hands them to the previous handler.
 */
public final class MetricaUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public IReporterYandex reporter;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        d_2.b(6, null, "uncaughtException: thread=" + thread, th);
        // Any failure while reporting is logged and swallowed so that the previous handler below
        // still receives the original exception.
        try {
            reporter.reportUnhandledException(th);
        } catch (Throwable ignore) {
            d_2.b(5, null, "uncaughtException: exception caught while sending exception to metrica", ignore);
        }
        defaultHandler.uncaughtException(thread, th);
    }
}
