package com.yandex.passport.internal.ui.social.authenticators

import android.content.Intent

/** A sign-in through a social network, run from a screen that forwards its results here. */
abstract class SocialAuthenticator : SocialAuthenticatorViewModel() {
    /** Starts the sign-in (the screen gets a StartActivityEvent). */
    abstract fun start()

    /** The result of the screen [start] asked for. */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
