package com.yandex.passport.internal.methods;

/**
 * Required master token value under "master-token-value" (StringArgument kind 14).
 */
public final class MasterTokenValueKey extends PassportException {
    public static final MasterTokenValueKey instance = new MasterTokenValueKey("master-token-value", 2);

    public MasterTokenValueKey(String str, int i) {
        super(str, i);
    }
}
