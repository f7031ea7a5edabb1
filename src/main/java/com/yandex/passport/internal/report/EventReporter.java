/*
 * Turns an EventWithParams into a dotted name and a string map and passes both to the reporter,
 * but only while the report feature is enabled. The map is a LinkedHashMap filled first with the
 * common parameters from CommonParamsProvider, rebuilt on every call, then with the event's own
 * parameters, so the reported order follows that sequence.
 */
package com.yandex.passport.internal.report;

import app.util.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.yandex.passport.internal.features.ReportFeature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class EventReporter {
    public final CommonParamsProvider commonParamsProvider;
    public final ReportFeature feature;
    public final Reporter reporter;

    public EventReporter(Reporter reporter, CommonParamsProvider commonParamsProvider, ReportFeature reportFeature) {
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        CommonUtilsKt.checkParameterNotNull(commonParamsProvider, "commonParamsProvider");
        CommonUtilsKt.checkParameterNotNull(reportFeature, "feature");
        this.reporter = reporter;
        this.commonParamsProvider = commonParamsProvider;
        this.feature = reportFeature;
    }

    /**
     * Does nothing while the feature is off. The reporter must be a MetricaReporter, or the cast
     * below throws.
     */
    public final void report(EventWithParams eventWithParams) {
        if (this.feature.isEnabled()) {
            // The full dotted path, e.g. social.auth.started for SocialAuthStarted.
            String eventName = eventWithParams.event.toString();
            ArrayList commonParams = this.commonParamsProvider.buildParams();
            Collection params = eventWithParams.params;
            // Common parameters go first, so when names collide the event's own value is the one
            // kept.
            List allParams = CollectionsKt.plus(commonParams, params);
            // Map capacity is never below 16
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allParams, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = allParams.iterator();
            while (it.hasNext()) {
                ReportParam reportParam = (ReportParam) it.next();
                // Putting an existing key replaces its value but keeps its first position, so a
                // duplicate name appears once, with the later list entry's value.
                linkedHashMap.put(reportParam.getName(), reportParam.getValue());
            }
            ((MetricaReporter) this.reporter).report(eventName, linkedHashMap);
        }
    }
}
