package com.yandex.passport.internal.methods;

/**
 * Optional stash value under "stash-value" (StringArgument kind 23).
 */
public final class DisabledForAccountKey extends PassportException {
    public static final DisabledForAccountKey instance = new DisabledForAccountKey("stash-value", 1);

    public DisabledForAccountKey(String str, int i) {
        super(str, i);
    }
}
