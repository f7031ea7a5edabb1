package com.yandex.passport.internal.report;

import kotlin.jvm.functions.Function1;

/**
 * Converters that turn a successful result into the reported value.
 */
public final class ResultConverters {
    public static final Function1<Object, String> TO_STRING = String::valueOf;

    private ResultConverters() {
    }
}
