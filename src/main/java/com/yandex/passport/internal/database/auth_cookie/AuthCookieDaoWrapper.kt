package com.yandex.passport.internal.database.auth_cookie

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.withContext

/**
 * Runs the auth cookie DAO's calls on the SDK's dispatchers.
 */
class AuthCookieDaoWrapper(
    @JvmField val authCookieDao: AuthCookieDao,
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
) {
    /** The cookies stored for the account, or null when none are. */
    suspend fun getAuthCookie(uid: Uid): AuthCookieData? = withContext(coroutineDispatchers.ioDispatcher) {
        authCookieDao.getCookies(uid.toSerializedString())?.let { AuthCookieData(uid, it) }
    }
}
