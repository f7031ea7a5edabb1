/*
 * Reports which badges were shown as one BadgesShowBadges event, with a numeric value and the list
 * of badge ids. It does not override isEnabled, so it uses BaseReporter's default, which is true.
 */
package com.yandex.passport.internal.report.reporters;

import kotlin.collections.CollectionsKt;
import com.yandex.passport.internal.badges.BadgeInfo;
import com.yandex.passport.internal.report.BadgesShowBadges;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.ReportParameter;
import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class BadgesReporter extends BaseReporter {

    public final void reportBadges(long j, List<BadgeInfo> list) {
        CommonUtilsKt.checkParameterNotNull(list, "badges");
        Iterable iterable = (Iterable) list;
        // A List is always a Collection, so the capacity is the list's size rather than the
        // fallback of 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            // Only the ids are kept, in list order. Two badges give a two-element id list.
            arrayList.add(((BadgeInfo) obj).id);
        }

        // Two parameters are sent: j as a decimal string, and every id together inside one
        // ExtraParam.
        reportParams(
                BadgesShowBadges.INSTANCE, 
                new ReportParameter(String.valueOf(j), 4),
                new ExtraParam(arrayList)
            );
    }

    public BadgesReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
