/*
 * Sends a SlothEvent to analytics only when reporting is enabled. The name is the
 * "sloth.reportWebAmEvent." prefix plus SsoEnumMappings.eventName of the event's id, and the
 * event's params go along with it. The delegate is cast to SlothReportDelegate, so any other
 * ReportingDependency implementation fails with ClassCastException.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.sloth.SlothReportDelegate;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.sloth.dependencies.ReportingDependency;

public final class SlothReporter {

    public final ReportingDependency delegate;

    public SlothReporter(ReportingDependency reportingDependency) {
        D5.a_2.n(reportingDependency, "delegate");
        this.delegate = reportingDependency;
    }

    public final void reportEvent(SlothEvent slothEvent) {
        SlothReportDelegate slothReportDelegate = (SlothReportDelegate) this.delegate;
        slothReportDelegate.getClass();
        if (slothReportDelegate.isReportingEnabled()) {
            String str = "sloth.reportWebAmEvent.".concat(SsoEnumMappings.eventName(slothEvent.id));
            ((MetricaReporter) slothReportDelegate.reporter).report(str, slothEvent.params);
        }
    }
}
