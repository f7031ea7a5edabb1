package reporting;

import app.jsbridge2.AppUtils;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParam;

import java.util.Arrays;

/**
 * Sends an account-SDK report event with its parameters through an EventReporter, as the
 * reporters do (only while the reporter's feature is on).
 */
public final class ReportHelper {
    private ReportHelper() {
    }

    public static void report(EventReporter eventReporter, ReportEvent event, ReportParam... params) {
        AppUtils.reportAllIfEnabled(eventReporter, event, Arrays.asList(params));
    }
}
