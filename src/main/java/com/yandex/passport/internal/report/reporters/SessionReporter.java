/*
 * Reports one SessionReport event, gated by the ReportFeature flag at index 23. The event carries
 * a numeric value, two strings, a boolean, and one optional trailing string.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.SessionReport;
import app.util.Checks;
import app.util.CommonUtilsKt;

import java.util.ArrayList;

public final class SessionReporter extends BaseReporter {
    
    public final ReportFeature feature;

    public SessionReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");

        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate23.getValue(feature, ReportFeature.PROPERTIES[23]);
    }

    public final void reportSession(long j, String str, String str2, boolean z, String str3) {
        // j is sent as a decimal string, for example 42 becomes "42".
        ReportParameter j1 = new ReportParameter(String.valueOf(j), 4);
        ErrorMessage s1 = new ErrorMessage(str, 11);
        ErrorMessage s2 = new ErrorMessage(str2, 12);
        // This constructor takes the code first and the boolean second, the reverse order of the
        // string parameters above.
        ErrorMessage s3 = new ErrorMessage(26, z);

        ArrayList arr = Checks.arrayListOf(j1, s1, s2, s3);

        // str3 is appended only when non-null. A call gives four parameters without it and five
        // with it.
        if (str3 != null) {
            ExtraParam u1 = new ExtraParam(str3, 23);
            arr.add(u1);
        }

        // Sent as a list through reportAll, so the order above is kept.
        reportAll(SessionReport.INSTANCE, arr);
    }
}
