package com.yandex.passport.api;

/**
 * The account a login should use and the credentials the host holds for it; both may be null.
 */
public interface AccountSettings {
    PassportUid getUid();

    String getCredentials();
}
