package com.yandex.passport.internal.database.auth_cookie;

/**
 * The Room DAO of the auth cookies kept in PassportDatabase.
 */
public interface AuthCookieDao {
}
