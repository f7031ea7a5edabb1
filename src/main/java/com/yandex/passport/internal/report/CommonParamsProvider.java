/*
 * Builds the common parameters that EventReporter places before each event's own: the shared
 * am_version parameter, an ExtraParam built from the lazily computed app version, and the
 * extraParam field when set. The Lazy computes the version once and later calls reuse it.
 */
package com.yandex.passport.internal.report;

import app.callbacks2.ProviderLambda;
import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ContextUtils;
import kotlin.Lazy;
import java.util.ArrayList;

public final class CommonParamsProvider {
    public final Lazy appVersion;
    public final ContextUtils contextUtils;
    public ExtraParam extraParam;

    public CommonParamsProvider(ContextUtils contextUtils) {
        CommonUtilsKt.checkParameterNotNull(contextUtils, "contextUtils");
        this.contextUtils = contextUtils;
        this.appVersion = com.bumptech.glide.e_2.s0(new ProviderLambda(25, this));
    }

    public final ArrayList buildParams() {
        String str = (String) this.appVersion.getValue();
        ExtraParam extraParam = new ExtraParam(str, 4);
        ArrayList arrayList = Checks.arrayListOf(new ReportParam[]{AmVersionParam.INSTANCE, extraParam});
        // Read into a local so the check and the add see one value; when null the list holds only
        // two entries, otherwise it is added last.
        ExtraParam currentExtraParam = this.extraParam;
        if (currentExtraParam != null) {
            arrayList.add(currentExtraParam);
        }
        return arrayList;
    }
}
