package com.yandex.passport.internal.analytics;

/** Why accounts changed: the name of the sign-in source (AnalyticsFrom.value). */
public final class AnalyticsEvent3 {
    public final String value;

    public AnalyticsEvent3(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
