/*
 * Required string parameter keyed "crsf_token"; reading throws if it is absent, and writing
 * rejects null.
 */
package com.yandex.passport.internal.methods;

public final class CrsfTokenParameter extends PassportException {
    public static final CrsfTokenParameter instance = new CrsfTokenParameter("crsf_token", 2);

    public CrsfTokenParameter(String str, int i) {
        super(str, i);
    }
}
