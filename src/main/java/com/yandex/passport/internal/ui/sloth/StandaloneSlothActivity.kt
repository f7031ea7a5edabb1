/*
 * Hosts a sloth session on screen. onCreate builds the component from the intent extras and shows
 * its UI. Within lifecycleScope it then loads params and collects both view model flows until the
 * activity is destroyed.
 */
package com.yandex.passport.internal.ui.sloth

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.sloth.ui.SlothUiEventChannel
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class StandaloneSlothActivity : AppCompatActivity() {
    lateinit var component: SlothComponent
    val viewModel by viewModels<SlothSessionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val globalComponent = PassportDiHolder.getPassportProcessGlobalComponent()
        // Missing extras throw IllegalStateException, so the activity cannot start without
        // arguments.
        val params = intent?.extras?.let { StandaloneSlothArgs(this, it) } ?: error("no extras data")
        component = globalComponent.createStandaloneSlothComponent(params)
        // The reattached UI must be a SlothUiEventChannel, or the cast throws; its root becomes
        // the content view.
        setContentView((component.ui.reAttachUi() as SlothUiEventChannel).root)
        lifecycleScope.launch {
            runSloth()
        }
    }

    // Starts the session and both event collectors side by side.
    private suspend fun runSloth() {
        // Waits for all three children; if one fails, the others are cancelled and the failure
        // reaches the lifecycleScope launch.
        coroutineScope {
            launch { loadSlothParams() }
            launch { collectSlothEvents(viewModel.uiEventChannel) }
            launch { collectSlothAltEvents(viewModel.sessionEventChannel) }
        }
    }

    /** The page's WebAuthn commands run on the screen in front, as on the sign-in screen (BouncerActivity.onResume). */
    override fun onResume() {
        super.onResume()
        PassportDiHolder.getPassportProcessGlobalComponent().webAuthN.setActivity(this)
    }
}
