/*
 * Turns one Announcement into a single ReceivedReport event and sends it only while the
 * ReportFeature flag at index 18 is on. The parameter list is built in a fixed order: the id, then
 * the title, url and text where present, and the message last.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.core.announcing.Announcement;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ReceivedReport;
import com.yandex.passport.internal.report.ErrorMessage;
import app.util.Checks;
import app.util.CommonUtilsKt;

import java.util.ArrayList;

public final class AnnouncingReporter extends BaseReporter {

    public final ReportFeature feature;

    public AnnouncingReporter(final EventReporter eventReporter, final ReportFeature feature) {
        super(eventReporter);
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled() {
        ReportFeature feature = this.feature;
        return (Boolean) feature.delegate18.getValue(feature, ReportFeature.PROPERTIES[18]);
    }

    public final void reportAnnouncement(final Announcement announcement) {
        // The id parameter is always the first entry and is added without a null check.
        ExtraParam one = new ExtraParam(announcement.id, 2);
        ArrayList arr = Checks.arrayListOf(one);

        // Title, url and text are each skipped when null. An announcement with a title and text
        // but no url yields four parameters: id, title, text, message.
        if (announcement.title != null) {
            arr.add(
                    new ErrorMessage(announcement.title, 20));
        }

        if (announcement.url != null) {
            arr.add(
                    new ExtraParam(announcement.url, 18));
        }

        if (announcement.text != null) {
            arr.add(
                    new ErrorMessage(announcement.text, 16));
        }

        // The message is appended on every call, with no null check, so it is always the last
        // parameter.
        ErrorMessage reportParamEntry = new ErrorMessage(announcement.message, 14);
        arr.add(reportParamEntry);

        // Sent through reportAll, so the list order above is the order the event reporter
        // receives.
        reportAll(ReceivedReport.INSTANCE, arr);
    }
}
