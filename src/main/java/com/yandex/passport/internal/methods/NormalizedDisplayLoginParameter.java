/*
 * Required string parameter keyed "normalized_display_login"; reading an absent value throws
 * IllegalStateException, and writing null is rejected.
 */
package com.yandex.passport.internal.methods;

public final class NormalizedDisplayLoginParameter extends PassportException {
    public static final NormalizedDisplayLoginParameter instance = new NormalizedDisplayLoginParameter("normalized_display_login", 2);

    public NormalizedDisplayLoginParameter(String str, int i) {
        super(str, i);
    }
}
