/*
 * One shared key, "account-name", of type 2. StringArgument falls back to it for every kind it
 * does not list.
 */
package com.yandex.passport.internal.methods;

public final class AccountNameKey extends PassportException {
    public static final AccountNameKey instance = new AccountNameKey("account-name", 2);
    public AccountNameKey(String key, int type) {
        super(key, type);
    }
}
