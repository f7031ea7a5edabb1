package com.yandex.passport.internal.methods;

/**
 * The accounts GetAccountsMethod returns: a required parcelable list under "passport-accounts".
 */
public final class RegisterFailedResult extends ParcelableArgument {
    public static final RegisterFailedResult instance = new RegisterFailedResult("passport-accounts", 1);

    public RegisterFailedResult(String str, int i) {
        super(str, i);
    }
}
