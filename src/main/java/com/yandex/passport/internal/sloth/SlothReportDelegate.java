package com.yandex.passport.internal.sloth;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.Reporter;
import com.yandex.passport.sloth.dependencies.ReportingDependency;

/**
 * Where the sloth engine's reports go: the SDK's reporter, while reporting is on.
 */
public final class SlothReportDelegate implements ReportingDependency {

    public final Reporter reporter;
    public final ReportFeature feature;

    public SlothReportDelegate(Reporter reporter, ReportFeature feature) {
        this.reporter = reporter;
        this.feature = feature;
    }

    public final boolean isReportingEnabled() {
        return this.feature.isEnabled();
    }
}
