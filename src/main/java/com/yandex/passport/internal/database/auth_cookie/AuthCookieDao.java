package com.yandex.passport.internal.database.auth_cookie;

import java.util.List;

/**
 * The Room DAO of the auth cookies kept in PassportDatabase (table auth_cookie: an account's
 * serialized uid and its cookies).
 */
public interface AuthCookieDao {
    /** The cookies stored for the account of this serialized uid (Uid.toSerializedString), or null. */
    List<String> getCookies(String uid);
}
