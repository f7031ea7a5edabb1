/*
 * Keeps one shared ParcelableArgument key, "alias_types", of type 1, for reuse instead of building
 * new keys.
 */
package com.yandex.passport.internal.methods;

public final class AliasTypesProperty extends ParcelableArgument {
    public static final AliasTypesProperty instance = new AliasTypesProperty("alias_types", 1);
    public AliasTypesProperty(String key, int type) {
        super(key, type);
    }
}
