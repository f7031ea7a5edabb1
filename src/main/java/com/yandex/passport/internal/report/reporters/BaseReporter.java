/*
 * Common base of the reporters. It holds the EventReporter and funnels each report through
 * isEnabled, which subclasses override with their own ReportFeature flag. The varargs helpers
 * (reportParams, reportEvent, report) all lead to reportAll, which hands the event and parameters
 * to AppUtils.reportAllIfEnabled. reportUid goes to AppUtils.reportIfEnabled instead.
 * reportWithMap skips AppUtils and calls the MetricaReporter directly with a raw map.
 */
package com.yandex.passport.internal.report.reporters;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParameter;
import app.jsbridge2.AppUtils;
import app.util.CommonUtilsKt;

import java.util.HashMap;

public abstract class BaseReporter {

    public final EventReporter eventReporter;

    /**
     * Set to true in the constructor and never changed, so a subclass that does not override
     * isEnabled reports whenever asked.
     */
    public final boolean enabledByDefault;

    public boolean isEnabled() {
        return enabledByDefault;
    }

    public BaseReporter(EventReporter eventReporter) {
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.eventReporter = eventReporter;
        this.enabledByDefault = true;
    }

    public final void reportWithMap(ReportEvent reportEvent, HashMap hashMap) {
        CommonUtilsKt.checkParameterNotNull(reportEvent, "<this>");
        // Two gates must both pass: this reporter's own flag, then the EventReporter's feature.
        if (isEnabled()) {
            EventReporter eventReporter = this.eventReporter;

            CommonUtilsKt.checkParameterNotNull(eventReporter, "<this>");
            if (eventReporter.feature.isEnabled()) {
                ((MetricaReporter) eventReporter.reporter).report(reportEvent.toString(), hashMap);
            }
        }
    }

    public final void reportAll(ReportEvent reportEvent, Iterable iterable) {
        CommonUtilsKt.checkParameterNotNull(reportEvent, "<this>");
        if (isEnabled()) {
            AppUtils.reportAllIfEnabled(this.eventReporter, reportEvent, iterable);
        }
    }

    public final void reportParams(ReportEvent reportEvent, ReportParam... reportParamArr) {
        CommonUtilsKt.checkParameterNotNull(reportEvent, "<this>");
        CommonUtilsKt.checkParameterNotNull(reportParamArr, "params");
        // A zero-length varargs array becomes the shared EmptyList, so an event with no parameters
        // is still reported.
        reportAll(reportEvent, reportParamArr.length == 0 ? EmptyList.INSTANCE : ArraysKt.asIterable(reportParamArr));
    }

    public final void reportUid(ReportEvent reportEvent, Uid uid2) {
        CommonUtilsKt.checkParameterNotNull(reportEvent, "<this>");
        CommonUtilsKt.checkParameterNotNull(uid2, "uid");
        // Wraps a single uid parameter and skips the list path used by reportAll.
        if (isEnabled()) {
            AppUtils.reportIfEnabled(this.eventReporter, reportEvent, new ReportParameter(uid2));
        }
    }

    public final void reportEvent(ReportEvent reportEvent) {
        CommonUtilsKt.checkParameterNotNull(reportEvent, "<this>");
        if (isEnabled()) {
            // An event with no parameters, passed to the same AppUtils call that reportAll uses.
            AppUtils.reportAllIfEnabled(this.eventReporter, reportEvent, EmptyList.INSTANCE);
        }
    }

    /** The event with its parameters: the same report as reportParams. */
    public final void reportEvent(ReportEvent reportEvent, ReportParam... reportParamArr) {
        reportParams(reportEvent, reportParamArr);
    }

    /** The event with its parameters, as the reporters' callers name the report. */
    public final void report(ReportEvent reportEvent, ReportParam... reportParamArr) {
        reportParams(reportEvent, reportParamArr);
    }
}
