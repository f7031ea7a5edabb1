/*
 * Hosts the web card screen. onCreate builds the card's DI component from the intent extras and
 * makes night mode follow the system. It then either launches the recreate coroutine, or shows the
 * component's UI and launches the init coroutine. The view model comes from a ViewModelLazy, so it
 * is built on the first read of viewModel. recreate() sets a flag that onCreate reads to pick its
 * branch, and each onResume hands this activity to the global webAuthN object.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import R2.FatalErrorListener
import V1.Logger2
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.e_2
import com.yandex.passport.R
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeViewModelFactory
import kotlinx.coroutines.launch
import mappers.Mappers

class WebCardSlothActivity : AppCompatActivity() {
    /**
     * Only recreate() sets this, and nothing clears it on this instance.
     */
    private var isRecreating: Boolean = false
    internal lateinit var component: WebCardSlothComponent
    internal val viewModelDelegate = ViewModelLazy(
        WebCardViewModel::class,
        AccountUpgradeViewModelFactory(this, 23),
        ViewModelsFactoryGetter
    )

    /** The card's view model, made once for the activity. */
    internal val viewModel: WebCardViewModel
        get() = viewModelDelegate.value

    /** The page closed the card: it ends with 17121, read back as [WebCardResults.CLOSED]. */
    fun close() {
        e_2.a0(this, Mappers.toActivityResult(WebCardResults.CLOSED))
    }

    /**
     * The dialog can't be cancelled by the back key, so the user has to press its single button.
     */
    fun showFatalError() {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.passport_fatal_error_dialog_text)
            setMessage(R.string.passport_error_unknown)
            setCancelable(false)
            setPositiveButton(R.string.passport_fatal_error_dialog_button, FatalErrorListener(3, this@WebCardSlothActivity))
        }.create().show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val uiComponent = PassportDiHolder.getPassportProcessGlobalComponent()
        // checkNotNull throws IllegalStateException with "no extras data" when the activity was
        // started without extras.
        component = uiComponent.createWebCardSlothComponent(
            WebCardSlothArguments(
                this@WebCardSlothActivity,
                checkNotNull(intent?.extras) { "no extras data" }
            )
        )

        // Night mode is reset to follow the system only when it differs, and this happens before
        // super.onCreate runs.
        if (AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM != delegate.localNightMode) {
            Logger2.d { "Setting theme to $theme with nightMode=${AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}, was ${delegate.localNightMode}" }
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        super.onCreate(savedInstanceState)
        // In these cases no content view is set here, and the recreate coroutine runs instead of
        // the init coroutine.
        if (isFinishing || isChangingConfigurations || isRecreating) {
            Logger2.d { "Should recreate activity: isFinishing=$isFinishing isChangingConfigurations=$isChangingConfigurations isGoingToRecreate=$isRecreating" }
            lifecycleScope.launch {
                WebCardRecreateCoroutine(this, this@WebCardSlothActivity)
            }
        } else {
            setContentView(component.ui.root())

            lifecycleScope.launch {
                WebCardInitCoroutine(this@WebCardSlothActivity)
            }
        }
    }

    override fun recreate() {
        Logger2.d { "isGoingToRecreate = true" }
        isRecreating = true
        super.recreate()
    }

    /** The page's WebAuthn commands run on the screen in front, as on the sign-in screen (BouncerActivity.onResume). */
    override fun onResume() {
        super.onResume()
        PassportDiHolder.getPassportProcessGlobalComponent().webAuthN.setActivity(this)
    }
}
