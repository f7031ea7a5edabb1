package com.yandex.passport.internal.ui.social

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda
import com.yandex.passport.internal.ui.browser.SocialBrowserActivity
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthCancelled
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthFailure
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthSuccess
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator
import com.yandex.passport.internal.ui.social.authenticators.StartActivityEvent
import kotlinx.coroutines.launch

/**
 * A screen that runs a social sign-in: it keeps the authenticator as its view model (made by
 * [make] on first use), starts it once, opens the pages it asks for in the outside browser and
 * hands the results back to it.
 */
abstract class SocialScreenFragment : Fragment() {
    var savedState: Bundle? = null

    val configuration: SocialConfiguration
        get() = checkNotNull(requireArguments().getParcelable<SocialConfiguration>("social-type")) {
            "can't get required parcelable social-type"
        }

    protected abstract fun make(): SocialAuthenticator

    val viewModelLazy: Lazy<SocialAuthenticator> = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = make() as T
        })[SocialAuthenticator::class.java]
    }

    /** Told how the sign-in ended. */
    abstract fun onResult(account: ParcelableAccount?, error: Throwable?)

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { SocialAuthObserveCoroutine(this@SocialScreenFragment) }
        if (savedInstanceState == null) viewModelLazy.value.start()
    }

    /** One event of the authenticator. */
    fun handle(event: Any?) {
        when (event) {
            is StartActivityEvent -> {
                // A page opens in the outside browser; a screen of the SDK's own comes named.
                if (event.intent.component == null) event.intent.setClass(requireContext(), SocialBrowserActivity::class.java)
                @Suppress("DEPRECATION")
                startActivityForResult(event.intent, event.requestCode)
                // Started once: the screen a recreated fragment (rotation) collects again waits for
                // this page's result (was: the replayed event opened the browser a second time).
                viewModelLazy.value.events.resetReplayCache()
            }
            is SocialAuthSuccess -> onResult(event.account, null)
            is SocialAuthFailure -> onResult(null, event.error)
            is SocialAuthCancelled -> onResult(null, null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        viewModelLazy.value.onActivityResult(requestCode, resultCode, data)
    }
}

/**
 * Sign-in through a social network (the bouncer's social step); the result goes to the activity,
 * the account under "master-account", where the sign-in screen's fallback reads it.
 */
class SocialAuthFragment : SocialScreenFragment() {
    override fun make(): SocialAuthenticator = TaggedLambda(11, this).invoke() as SocialAuthenticator

    override fun onResult(account: ParcelableAccount?, error: Throwable?) {
        val activity = activity ?: return
        val data = Intent()
        if (account != null) data.putExtra("master-account", account)
        if (error != null) data.putExtra("exception", error)
        // A failure ends with 13 and its "exception", the native screens' failure form that the sign-in
        // screen's fallback reads (DomikResultListener's); under RESULT_CANCELED the sign-in screen took
        // it for the user's cancel and went back to its page.
        activity.setResult(if (account != null) android.app.Activity.RESULT_OK else if (error != null) 13 else android.app.Activity.RESULT_CANCELED, data)
        activity.finish()
    }
}

/** Binding a social network to the signed-in account. */
class SocialBindingFragment : SocialScreenFragment() {
    override fun make(): SocialAuthenticator = TaggedLambda(10, this).invoke() as SocialAuthenticator

    override fun onResult(account: ParcelableAccount?, error: Throwable?) {
        val activity = activity ?: return
        activity.setResult(if (account != null) android.app.Activity.RESULT_OK else android.app.Activity.RESULT_CANCELED)
        activity.finish()
    }
}
