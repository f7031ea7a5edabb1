package com.yandex.passport.internal.report.reporters;

import kotlin.jvm.functions.Function1;

/**
 * How a result is reported, by what it is: an upgrade status is reported by its name.
 */
public final class ReportKey {
    public static final Function1<Object, String> UPGRADE_STATUS = status -> ((Enum<?>) status).name();

    private ReportKey() {
    }
}
