/*
 * Required string parameter keyed "debug-json"; reading throws if it is absent, and writing
 * rejects null.
 */
package com.yandex.passport.internal.methods;

public final class DebugJsonParameter extends PassportException {
    public static final DebugJsonParameter instance = new DebugJsonParameter("debug-json", 2);

    public DebugJsonParameter(String str, int i) {
        super(str, i);
    }
}
