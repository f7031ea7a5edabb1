/*
 * Supplies the am_version parameter with a fixed value and always reports itself enabled;
 * CommonParamsProvider puts this shared INSTANCE first in every common parameter list.
 */
package com.yandex.passport.internal.report;

public final class AmVersionParam implements ReportParam {
    public static final AmVersionParam INSTANCE = new AmVersionParam();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return "am_version";
    }

    @Override
    public final String getValue() {
        return "7.43.4";
    }
}
