/*
 * Optional string parameter keyed "uri"; an absent value reads as null.
 */
package com.yandex.passport.internal.methods;

public final class UriParameter extends PassportException {
    public static final UriParameter instance = new UriParameter("uri", 1);

    public UriParameter(String str, int i) {
        super(str, i);
    }
}
