/*
 * Holds the state shared by the badge cache tasks: a preferences file named "badges" that keeps
 * the "last_update" timestamp, a file named "badges" in the app's files directory for the cached
 * content, and the time provider and reporter those tasks use.
 */
package com.yandex.passport.internal.badges;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

import java.io.File;

public final class BadgesStorage {
    public final CoroutineDispatchers dispatchers;
    public final File cacheFile;
    public final SharedPreferences preferences;
    public final com.yandex.passport.common.TimeProvider timeProvider;
    public final com.yandex.passport.internal.report.reporters.BadgesReporter reporter;

    /**
     * All four arguments are checked for null before any field is set.
     */
    public BadgesStorage(Context context, CoroutineDispatchers coroutineDispatchers, com.yandex.passport.common.TimeProvider timeProvider, com.yandex.passport.internal.report.reporters.BadgesReporter badgesReporter) {
        app.util.CommonUtilsKt.checkParameterNotNull(context, "context");
        app.util.CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        app.util.CommonUtilsKt.checkParameterNotNull(timeProvider, "timeProvider");
        app.util.CommonUtilsKt.checkParameterNotNull(badgesReporter, "badgesReporter");
        this.dispatchers = coroutineDispatchers;
        this.timeProvider = timeProvider;
        this.reporter = badgesReporter;
        // Mode 0 is Context.MODE_PRIVATE, the private mode for this app's preferences.
        this.preferences = context.getSharedPreferences("badges", 0);
        this.cacheFile = new File(context.getFilesDir(), "badges");
    }
}
