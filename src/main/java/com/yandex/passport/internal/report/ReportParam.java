/*
 * Contract for one reported name/value pair, plus a flag saying whether the pair is enabled.
 */
package com.yandex.passport.internal.report;

public interface ReportParam {
    String getName();

    String getValue();

    boolean isEnabled();
}
