/*
 * Sends one named event to the AppMetrica reporter after merging in the parameters from
 * CommonParamsProvider, then logs the event when the logger is enabled. report first turns each
 * common ReportParam into a name/value pair, then combines these pairs with the caller's map, and
 * the merged map is both sent and logged.
 */
package com.yandex.passport.internal.report;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import io.appmetrica.analytics.IReporterYandex;
import kotlin.Pair;
import V1.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MetricaReporter implements Reporter {
    public final CommonParamsProvider commonParamsProvider;
    public final IReporterYandex iReporter;

    public MetricaReporter(CommonParamsProvider commonParamsProvider, IReporterYandex iReporterYandex) {
        this.commonParamsProvider = commonParamsProvider;
        this.iReporter = iReporterYandex;
    }

    public final void report(String str, Map map) {
        Iterable<ReportParam> buildParams = this.commonParamsProvider.buildParams();
        // The pairs are collected without checking isEnabled, so disabled common parameters are
        // sent as well.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(buildParams, 10));
        for (ReportParam reportParam : buildParams) {
            arrayList.add(new Pair(reportParam.getName(), reportParam.getValue()));
        }
        // With no caller entries, the common pairs alone form the map; if two common parameters
        // share a name, the later one wins.
        if (map.isEmpty()) {
            map = MapsKt.toMap(arrayList);
        } else {
            // The caller's map is copied before merging, so it is left untouched; the common pairs
            // are put after the caller's entries, so they override any caller entry with the same
            // key.
            LinkedHashMap linkedMap = new LinkedHashMap(map);
            MapsKt.putAll(linkedMap, arrayList);
            map = linkedMap;
        }
        this.iReporter.reportEvent(str, map);
        if (d_2.a.isEnabled()) {
            d_2.c(1, "[METRICA EVENT]", str + ": " + map, 8);
        }
    }
}
