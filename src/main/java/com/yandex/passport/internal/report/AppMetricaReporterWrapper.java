/*
 * Holds an AppMetrica IReporterYandex that is checked as not null, under the name
 * iReporterInternal, at construction, and exposes it as a public final field.
 */
package com.yandex.passport.internal.report;

import app.util.CommonUtilsKt;
import io.appmetrica.analytics.IReporterYandex;

public final class AppMetricaReporterWrapper {
    public final IReporterYandex reporter;

    public AppMetricaReporterWrapper(IReporterYandex reporter) {
        CommonUtilsKt.checkParameterNotNull(reporter, "iReporterInternal");
        this.reporter = reporter;
    }
}
