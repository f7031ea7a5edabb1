/*
 * Optional string parameter keyed "client_id"; an absent value reads as null.
 */
package com.yandex.passport.internal.methods;

public final class AccountRemover extends PassportException {
    public static final AccountRemover instance = new AccountRemover("client_id", 1);

    public AccountRemover(String str, int i) {
        super(str, i);
    }
}
