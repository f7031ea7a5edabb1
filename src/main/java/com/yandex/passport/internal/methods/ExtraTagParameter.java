/*
 * Optional string parameter keyed "extra_tag"; an absent value reads as null, and null can be
 * stored.
 */
package com.yandex.passport.internal.methods;

public final class ExtraTagParameter extends PassportException {
    public static final ExtraTagParameter instance = new ExtraTagParameter("extra_tag", 1);

    public ExtraTagParameter(String str, int i) {
        super(str, i);
    }
}
