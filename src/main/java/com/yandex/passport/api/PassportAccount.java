package com.yandex.passport.api;

/**
 * An account as the SDK hands it to the host in a result (LoggedIn.passportAccount); the SDK's
 * internal.account.PassportAccountImpl is one.
 */
public interface PassportAccount {
}
