package com.yandex.passport.api;

/** Logout is not offered for this account: the sheet stays open. */
public final class DisabledForAccount implements AuthorizationUrlParams {
    public static final DisabledForAccount INSTANCE = new DisabledForAccount();

    private DisabledForAccount() {
    }
}
