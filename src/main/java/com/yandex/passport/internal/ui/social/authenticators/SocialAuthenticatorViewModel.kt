package com.yandex.passport.internal.ui.social.authenticators

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.account.ParcelableAccount
import kotlinx.coroutines.flow.MutableSharedFlow

/** What a social sign-in tells its screen: start a screen, the account, the error, a cancel. */
abstract class SocialAuthenticatorViewModel : ViewModel() {
    @JvmField
    val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 8)
}

/** The screen starts [intent] for a result with [requestCode]. */
class StartActivityEvent(@JvmField val intent: Intent, @JvmField val requestCode: Int)

class SocialAuthSuccess(@JvmField val account: ParcelableAccount)

class SocialAuthFailure(@JvmField val error: Throwable)

object SocialAuthCancelled
