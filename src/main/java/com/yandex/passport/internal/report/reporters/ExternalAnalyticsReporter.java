/*
 * Reports a successful authorization-URL fetch as one GetAuthorizationUrlSuccess event, gated by
 * the ReportFeature flag at index 11. The uid and track id come first, followed by one parameter
 * for each external analytics map entry.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.GetAuthorizationUrlSuccess;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParameter;
import app.util.Checks;
import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Map;

public final class ExternalAnalyticsReporter extends BaseReporter {

    public final ReportFeature feature;

    public ExternalAnalyticsReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    /**
     * Each entry becomes an ExtraParam, in the map's own iteration order. Keys are cast to String,
     * so a key of any other type throws ClassCastException. Values go through String.valueOf, so a
     * null value is sent as the text "null".
     */
    public static void addAnalyticsParams(ArrayList arr, Map map) {
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();

            arr.add(new ExtraParam((String) key, String.valueOf(value)));
        }
    }    

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate11.getValue(feature, ReportFeature.PROPERTIES[11]);
    }

    public final void reportSuccess(final String uid, final String trackId, final Map map) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        CommonUtilsKt.checkParameterNotNull(map, "externalAnalyticsMap");
        CommonUtilsKt.checkParameterNotNull(trackId, "trackId");

        ReportParameter reportParameter1 = new ReportParameter(uid, 4);

        ReportParameter reportParameter = new ReportParameter(trackId, 0);
        // The uid is put before the track id. A map of two entries produces four parameters.
        ArrayList arr1 = Checks.arrayListOf(reportParameter1, reportParameter);

        addAnalyticsParams(arr1, map);

        // The list is copied into an array so that it can feed the varargs reportParams.
        reportParams(GetAuthorizationUrlSuccess.INSTANCE, (ReportParam[]) arr1.toArray(new ReportParam[0]));
    }
}
