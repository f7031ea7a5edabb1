/*
 * Holds one AppMetricaReporterWrapper. The wrapper is null-checked at construction under the
 * parameter name eventReporter and then kept unchanged.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.AppMetricaReporterWrapper;
import app.util.CommonUtilsKt;

public final class ReporterHolder {
    
    public final AppMetricaReporterWrapper reporter;

    public ReporterHolder(final AppMetricaReporterWrapper reportWrapper) {
        CommonUtilsKt.checkParameterNotNull(reportWrapper, "eventReporter");
        this.reporter = reportWrapper;
    }
}
