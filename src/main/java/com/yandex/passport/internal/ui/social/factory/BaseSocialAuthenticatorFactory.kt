package com.yandex.passport.internal.ui.social.factory

import android.content.Context
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.ui.social.SocialAuthCallback

/** Makes the authenticator of one social network for a sign-in or a binding. */
internal abstract class BaseSocialAuthenticatorFactory(
    @JvmField val configuration: SocialConfiguration,
    @JvmField val context: Context,
    @JvmField val useBrowser: Boolean,
    @JvmField val masterAccount: ParcelableAccount?,
) {
    abstract fun createAuthenticator(socialAuthCallback: SocialAuthCallback?): SocialAuthenticator

    abstract fun createSocialAuthenticator(socialAuthArguments: SocialAuthArguments): PassportSocialAuthenticator

    /** The authenticator the screen runs. */
    abstract fun create(): com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator
}
