package com.yandex.passport.internal.core.announcing;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.IdentifiersProvider;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsEvent3;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.reporters.AnnouncingReporter;

import java.util.Collections;

/**
 * Tells the other apps of the family that this app's accounts changed, and reports account events.
 */
public final class AnnouncingHelper {
    public static final String ACTION_ACCOUNTS_CHANGED = "com.yandex.passport.client.ACCOUNTS_CHANGED";

    public final Context context;
    public final Clock clock;
    public final AnnouncingReporter announcingReporter;
    public final IdentifiersProvider identifiersProvider;

    public AnnouncingHelper(Context context, Clock clock, AnnouncingReporter announcingReporter, IdentifiersProvider identifiersProvider) {
        this.context = context;
        this.clock = clock;
        this.announcingReporter = announcingReporter;
        this.identifiersProvider = identifiersProvider;
    }

    /** The broadcast names the sender, the reason and the time; it carries no account data. */
    public final void announce(AnalyticsEvent3 reason) {
        String sender = context.getPackageName();
        long created = Clock.currentTimeMillis();
        Intent intent = new Intent(ACTION_ACCOUNTS_CHANGED);
        intent.putExtra("sender", sender);
        intent.putExtra("reason", reason.value);
        intent.putExtra("created", created);
        context.sendBroadcast(intent);
        announcingReporter.reportAnnouncement(new Announcement(sender + ":" + created, null, null, null, reason.value));
    }

    /** A legacy analytics event, sent by its name through the metrics reporter the reporters use. */
    public final void reportEvent(AnalyticsEvent event) {
        ((MetricaReporter) announcingReporter.eventReporter.reporter).report(event.name, Collections.emptyMap());
    }
}
