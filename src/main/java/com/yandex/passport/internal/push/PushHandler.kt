package com.yandex.passport.internal.push

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.storage.PreferenceStorage

/**
 * The accounts' push subscriptions. [flagRepository] tells per account whether its pushes are
 * still wanted: a logout turns them off, and a push for an account that is off shows nothing.
 */
class PushHandler(private val preferenceStorage: PreferenceStorage) {

    @JvmField
    val flagRepository = PushFlags()

    /** Subscribes the account of [uid]: its pushes are wanted from now on. */
    suspend fun subscribe(uid: Uid) {
        flagRepository[uid].enabled = true
    }

    inner class PushFlags {
        operator fun get(uid: Uid) = PushFlag(uid)
    }

    inner class PushFlag(private val uid: Uid) {
        var enabled: Boolean
            get() = preferenceStorage.forUid(uid).isLoggedIn
            set(value) = preferenceStorage.forUid(uid).setFlag(value)
    }
}
