/*
 * Immutable Reportable holding one OptionReporter. It overrides neither equals nor hashCode, so
 * two holders are equal only when they are the same object.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.report.reporters.OptionReporter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import bouncer.ui.Reportable;

/**
 * Holds the reporter.
 * @param reporter stored reporter.
 */
public final class Reporter implements Reportable {

    /**
     * stored reporter.
     */
    @NotNull
    public final OptionReporter reporter;

    /**
     * Throws if reporter is null.
     */
    public Reporter(@NotNull OptionReporter reporter) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
    }
}
