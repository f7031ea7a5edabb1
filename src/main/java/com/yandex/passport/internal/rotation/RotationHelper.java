package com.yandex.passport.internal.rotation;

import android.content.Context;
import com.yandex.passport.internal.report.reporters.SessionReporter;

/** Master token rotation bookkeeping, reported per session. */
public final class RotationHelper {
    public final Context context;
    public final SessionReporter sessionReporter;

    public RotationHelper(Context context, SessionReporter sessionReporter) {
        this.context = context;
        this.sessionReporter = sessionReporter;
    }
}
