package com.yandex.passport.internal.ui.bouncer

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks2.SwitchLambda
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.properties.LoginProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in screen. It reads the LoginProperties the host put in its intent, builds the
 * bouncer's per-screen component, renders every state of the model the view model keeps, and
 * hands the wishes of its screens to that model.
 */
class BouncerActivity : AppCompatActivity() {
    lateinit var globalComponent: PassportProcessGlobalComponent
    lateinit var component: BouncerComponent
    private val viewModel: BouncerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        globalComponent = PassportDiHolder.getComponent()
        val loginProperties = checkNotNull(
            intent.extras?.getParcelable<LoginProperties>(KEY_LOGIN_PROPERTIES)
        ) { "no login properties in the intent" }
        component = globalComponent.createLoginActivityComponent(
            BouncerDependencies(
                this,
                viewModel.timeTracker,
                loginProperties,
                globalComponent.properties,
                loginProperties.visualProperties.progressProperties,
            )
        )
        setContentView(component.ui.root)
        val model = viewModel.loginModelComponent.model
        lifecycleScope.launch { model.processInput(component.renderer) }
        lifecycleScope.launch { component.wishSource.wishChannel.collect { model.eventChannel.emit(checkNotNull(it)) } }
        // Only a model that has not been opened (no properties loaded) opens the flow: a screen
        // recreated on a configuration change keeps the state its view model holds, and one
        // restored after its process was killed has a new model that starts again (was: any
        // restored screen skipped it, so after a process death it stayed on loading for good).
        if (model.store.value.loginProperties == null) {
            // The sign-in's timings (the perf report below) count from here.
            viewModel.timeTracker.startTime = SystemClock.elapsedRealtime()
            // Posts ActivityOpen with the properties once the component is in place.
            @Suppress("UNCHECKED_CAST")
            val open = WishSourceInitializer(this, loginProperties, null) as suspend CoroutineScope.() -> Unit
            lifecycleScope.launch(block = open)
        }
    }

    companion object {
        const val KEY_LOGIN_PROPERTIES = "passport-login-properties"

        /** Read by callers to have the class loaded before its intent is built. */
        @JvmField
        val E: Int = 0
    }

    /**
     * The page's WebAuthn commands run on the screen in front: set again on each resume, as an SDK
     * screen opened over this one (an account push's web card, another sign-in page) set its own
     * (was: set on create only, so once that screen closed, FIDO was asked on the closed screen and
     * the page never got an answer).
     */
    override fun onResume() {
        super.onResume()
        globalComponent.webAuthN.setActivity(this)
    }

    /**
     * A finished sign-in reports its timings (the screens the renderer showed, the web login's page
     * events, its finish and result, as they were marked on the view model's time tracker) as the
     * first commit's safe_bouncer.perf report reads them (callbacks2 SwitchLambda kind 15) (was:
     * marked, and read by nothing).
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) SwitchLambda(15, this).invoke(viewModel.timeTracker)
    }
}
