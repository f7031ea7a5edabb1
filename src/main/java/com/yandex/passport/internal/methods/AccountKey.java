package com.yandex.passport.internal.methods;

/**
 * Optional string under "account" (StringArgument kind 11).
 */
public final class AccountKey extends PassportException {
    public static final AccountKey instance = new AccountKey("account", 1);

    public AccountKey(String str, int i) {
        super(str, i);
    }
}
