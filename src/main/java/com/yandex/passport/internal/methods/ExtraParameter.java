/*
 * Optional string parameter keyed "extra"; an absent value reads as null.
 */
package com.yandex.passport.internal.methods;

public final class ExtraParameter extends PassportException {
    public static final ExtraParameter instance = new ExtraParameter("extra", 1);

    public ExtraParameter(String str, int i) {
        super(str, i);
    }
}
