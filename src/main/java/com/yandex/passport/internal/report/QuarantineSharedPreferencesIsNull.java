/*
 * Holds the singleton event master_token.quarantine.shared_preferences_is_null, nested through
 * MasterTokenQuarantine under the MASTER_TOKEN root, named by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class QuarantineSharedPreferencesIsNull extends ReportEvent {
    public static final QuarantineSharedPreferencesIsNull INSTANCE = new QuarantineSharedPreferencesIsNull(MasterTokenQuarantine.INSTANCE, "shared_preferences_is_null");

    public QuarantineSharedPreferencesIsNull(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
