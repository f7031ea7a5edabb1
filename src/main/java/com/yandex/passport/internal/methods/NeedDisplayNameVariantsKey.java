/*
 * One shared boolean key, "need-display-name-variants". With type 0, reading a missing entry gives
 * false.
 */
package com.yandex.passport.internal.methods;

public final class NeedDisplayNameVariantsKey extends PrimitiveBundleParameter {
    public static final NeedDisplayNameVariantsKey instance = new NeedDisplayNameVariantsKey("need-display-name-variants", 0);
    public NeedDisplayNameVariantsKey(String key, int type) {
        super(key, type);
    }
}
