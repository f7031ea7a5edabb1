package com.yandex.passport.internal.methods;

/**
 * The account filter of GetAccountsMethod: a required parcelable under "accounts-filter".
 */
public final class ByPassword extends ParcelableArgument {
    public static final ByPassword instance = new ByPassword("accounts-filter", 2);

    public ByPassword(String str, int i) {
        super(str, i);
    }
}
