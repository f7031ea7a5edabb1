/*
 * Hosts the user menu screen. onCreate reads UserMenuProperties from the intent extras and builds
 * a UserMenuComponent through the process-global component. It then shows the component's root
 * view with the loading view visible and launches UserMenuLauncher in the lifecycle scope. Both
 * components are lateinit and are set only in onCreate, so code that reads activity.component,
 * such as UserMenuContentLoader, must run after that.
 */
package com.yandex.passport.internal.ui.sloth.menu

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.ui.sloth.SlothStringRepository
import kotlinx.coroutines.launch

internal class UserMenuActivity : AppCompatActivity() {

    val viewModel: UserMenuViewModel by viewModels()

    lateinit var globalComponent: PassportProcessGlobalComponent
    lateinit var component: UserMenuComponent

    /**
     * Wraps the message in a Throwable inside FailedWithException. Close handler kind 0 and the
     * result handler's unsupported branch both end up here.
     */
    fun finishWithError(message: String) {
        com.bumptech.glide.e_2.a0(this, x2.j_2.A(FailedWithException(Throwable(message))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "onCreate(savedInstanceState=$savedInstanceState)", 8)
        }
        globalComponent = PassportDiHolder.getPassportProcessGlobalComponent()
        super.onCreate(savedInstanceState)

        // If the extras or that key are missing, error() throws IllegalStateException and onCreate
        // fails.
        val userMenuProperties = intent.extras?.getParcelable<UserMenuProperties>("passport-show-user-menu-properties")
            ?: error("no userMenuProperties provided")

        component = globalComponent.createUserMenuActivityComponent(
            UserMenuDependencies(this, userMenuProperties, userMenuProperties.progressProperties)
        )
        setContentView(component.uiController.ui.root)

        // Show the status view while loading; its button stays hidden and closes the menu
        val uiController = component.uiController
        // Kind 1 selects the handler's Success branch rather than the crash message.
        val onClose = UserMenuCloseHandler(this, 1)
        val statusView = uiController.ui.loadingView
        (statusView.root as LinearLayout).visibility = View.VISIBLE
        val button: Button = statusView.button
        button.visibility = View.GONE
        button.text = getString((uiController.stringRepository as SlothStringRepository).getErrorTextRes(4))
        G1.a_2.N(button) { onClose() }

        // lifecycleScope cancels this coroutine, and with it the menu loading, when the activity
        // is destroyed.
        lifecycleScope.launch {
            UserMenuLauncher(this@UserMenuActivity).launchUserMenu()
        }
    }
}
