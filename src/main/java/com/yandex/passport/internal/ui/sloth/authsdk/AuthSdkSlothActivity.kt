package com.yandex.passport.internal.ui.sloth.authsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.sloth.ui.SlothUiEventChannel

/**
 * The auth SDK's web consent screen: a web login session whose page grants the calling app a
 * token. Its outcome goes back as the result the app's contract reads: RESULT_OK with the token,
 * 13 with the error, 392 (sign in again) or 666 (choose an account) with the account,
 * RESULT_CANCELED when the page was closed.
 */
internal class AuthSdkSlothActivity : AppCompatActivity() {
    lateinit var component: AuthSdkSlothComponent

    @JvmField
    val viewModel: Lazy<AuthSdkSlothViewModel> = viewModels()

    val slothUi: SlothUiEventChannel
        get() = component.ui.getEventChannel() as SlothUiEventChannel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent?.extras?.let { AuthSdkSlothArgs(this, it) } ?: error("no extras data")
        component = PassportDiHolder.getPassportProcessGlobalComponent().createAuthSdkSlothComponent(args)
        setContentView(slothUi.root)
        D5.b_2.N(lifecycleScope, null, ObserveSlothFlowsContinuation(this, null), 3)
    }

    /** Ends the screen with the state's result code and extras. */
    fun finishWithState(state: SlothState) {
        val data = Intent()
        val code = when (state) {
            is SuccessResultState -> {
                data.putExtra("passport-result-token", state.accessToken)
                data.putExtra("passport-result-token-type", state.tokenType)
                data.putExtra("passport-result-expires-in", state.expiresIn)
                Activity.RESULT_OK
            }
            is FailedWithExceptionState -> {
                data.putExtra("exception", state.throwable)
                13
            }
            is ReloginState -> {
                data.putExtra("passport-result-environment", state.selectedUid.environment.id)
                data.putExtra("passport-result-uid", state.selectedUid.value)
                392
            }
            is ChooseAccountState -> {
                data.putExtra("passport-result-environment", state.challengeUid.environment.id)
                data.putExtra("passport-result-uid", state.challengeUid.value)
                666
            }
            else -> Activity.RESULT_CANCELED
        }
        setResult(code, data)
        finish()
    }
}
