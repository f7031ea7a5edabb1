package com.yandex.passport.internal.ui.social

import com.yandex.passport.internal.account.ParcelableAccount

/** Told how a sign-in (or binding) through a social network ended. */
interface SocialAuthCallback {
    fun onSuccess(account: ParcelableAccount)

    fun onFailure(error: Throwable)

    fun onCancel()
}
