package com.yandex.passport.internal.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;

import java.util.Collections;

/** Binds a social application to the account; reports how the binding ended. */
public final class SocialApplicationBindActivity extends AppCompatActivity {
    public static final int Companion = 0;

    public StatusReporter statusReporter;

    /** Reports the binding's result ("success", "cancelled"). */
    public static final class StatusReporter {
        private final EventReporter eventReporter;

        public StatusReporter(EventReporter eventReporter) {
            this.eventReporter = eventReporter;
        }

        public void reportResult(String result) {
            eventReporter.sender.send(new AnalyticsEvent("social_application_bind"), Collections.singletonMap("result", result));
        }
    }
}
