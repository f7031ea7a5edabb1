/*
 * Reporter whose reports are gated by the ReportFeature flag at index 1. It adds no report methods
 * of its own: callers use the ones inherited from BaseReporter. It keeps the account provider it
 * receives next to the feature.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import app.util.CommonUtilsKt;

public final class AccountsReporter extends BaseReporter {

    public final ReportFeature feature;

    public final AccountProvider accountsRetriever;

    public AccountsReporter(final EventReporter eventReporter, final ReportFeature feature, final AccountProvider accountProvider) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        CommonUtilsKt.checkParameterNotNull(accountProvider, "accountsRetriever");

        this.feature = feature;
        this.accountsRetriever = accountProvider;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        // The delegate and the PROPERTIES entry share the number 1. The Boolean is unboxed on
        // return, so a null from getValue would throw rather than read as disabled.
        return (Boolean) feature.delegate1.getValue(feature, ReportFeature.PROPERTIES[1]);
    }
}
