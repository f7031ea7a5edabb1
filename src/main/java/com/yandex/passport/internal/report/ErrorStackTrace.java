package com.yandex.passport.internal.report;

import kotlin.text.StringsKt;

/**
 * Report parameter whose enabled flag reflects whether it carries real content. For the location
 * id, the parameter is enabled only when the id is non-null; value is still "null" text otherwise.
 * For a throwable, the parameter is enabled only when its message is non-null and not blank, and a
 * null message is stored as "".
 */
public final class ErrorStackTrace implements ReportParam {
    public final boolean enabled;
    public final String name;
    public final String value;

    public ErrorStackTrace(Long l) {
        this.name = "location_id";
        this.value = String.valueOf(l);
        this.enabled = l != null;
    }

    public ErrorStackTrace(Throwable th) {
        this.name = "throwable-message";
        String message = th.getMessage();
        this.value = message == null ? "" : message;
        // The message is read a second time for the enabled test; a blank message such as " " is
        // stored as value but leaves the parameter disabled.
        String secondMessage = th.getMessage();
        boolean z = secondMessage != null;
        if (z) {
            z = true ^ StringsKt.isBlank(secondMessage);
        }
        this.enabled = z;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
