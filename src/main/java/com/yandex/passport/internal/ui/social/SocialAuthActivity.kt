package com.yandex.passport.internal.ui.social

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator

/**
 * Sign-in through a social network as its own screen: it holds a [SocialAuthFragment] made from
 * its extras (the "social-type" configuration and the sign-in's arguments) and ends with its
 * result.
 */
class SocialAuthActivity : AppCompatActivity() {
    val fragment: SocialAuthFragment
        get() = supportFragmentManager.findFragmentByTag(TAG) as SocialAuthFragment

    val viewModelLazy: Lazy<SocialAuthenticator> = lazy { fragment.viewModelLazy.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = SocialAuthFragment().apply { arguments = intent?.extras }
            supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        }
    }

    private companion object {
        const val TAG = "social-auth"
    }
}
