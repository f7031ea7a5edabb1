/*
 * Holds eight collaborators as one value. The constructor stores each argument in the public final
 * field of the same name, and the class has no methods, so anything that reads the current account
 * goes through these fields.
 */
package com.yandex.passport.internal.analytics;

import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.storage.PreferenceStorage;

/**
 * What analytics learns of the current account: the app's current account (preferences and
 * current account manager), its stored tokens (databases) and the clock that stamps the reports.
 */
public final class CurrentAccountAnalyticsHelper {
    public final Context context;
    public final PreferenceStorage preferenceStorage;
    public final PrimaryAccountProvider currentAccountManager;
    public final DatabaseHelper databaseHelper;
    public final EventReporter eventReporter;
    public final PassportProperties properties;
    public final LegacyDatabaseHelper legacyDatabaseHelper;
    public final Clock clock;

    /**
     * Arguments come in field order and are stored unchanged. None is checked, so a null stays in
     * its field and only fails where a caller later uses it.
     */
    public CurrentAccountAnalyticsHelper(Context context, PreferenceStorage preferenceStorage,
            PrimaryAccountProvider currentAccountManager, DatabaseHelper databaseHelper, EventReporter eventReporter,
            PassportProperties properties, LegacyDatabaseHelper legacyDatabaseHelper, Clock clock) {
        this.context = context;
        this.preferenceStorage = preferenceStorage;
        this.currentAccountManager = currentAccountManager;
        this.databaseHelper = databaseHelper;
        this.eventReporter = eventReporter;
        this.properties = properties;
        this.legacyDatabaseHelper = legacyDatabaseHelper;
        this.clock = clock;
    }
}
