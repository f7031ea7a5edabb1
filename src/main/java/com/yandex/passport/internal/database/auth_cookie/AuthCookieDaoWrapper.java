package com.yandex.passport.internal.database.auth_cookie;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

/**
 * Runs the auth cookie DAO's calls on the SDK's dispatchers.
 */
public final class AuthCookieDaoWrapper {
    public final AuthCookieDao authCookieDao;
    public final CoroutineDispatchers coroutineDispatchers;

    public AuthCookieDaoWrapper(AuthCookieDao authCookieDao, CoroutineDispatchers coroutineDispatchers) {
        this.authCookieDao = authCookieDao;
        this.coroutineDispatchers = coroutineDispatchers;
    }
}
