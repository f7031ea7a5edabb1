package com.yandex.passport.internal.ui.challenge.logout

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dispatch2.SwitchLambda
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.properties.LoginSuccessProperties
import com.yandex.passport.internal.ui.challenge.BooleanResult
import com.yandex.passport.internal.ui.challenge.ChallengeWebParams
import com.yandex.passport.internal.ui.challenge.WebResult
import kotlinx.coroutines.launch

/**
 * Signing an account out after its challenge (ActivityContract kind 7: the "passport-logout-
 * properties" and "passport-logout-behaviour" extras). When the backend asks for a challenge, its
 * page is shown in the screen's web slab; a page that ends with status=ok runs the check again,
 * which then signs the account out. Ends with RESULT_OK when the account was signed out,
 * RESULT_CANCELED otherwise.
 */
internal class LogoutActivity : AppCompatActivity() {
    val viewModel: LogoutViewModel by viewModels()
    lateinit var component: LogoutActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent?.extras
        val properties = extras?.getParcelable<Parcelable>("passport-logout-properties") as? LoginSuccessProperties
            ?: error("no logout properties")
        (extras?.getSerializable("passport-logout-behaviour") as? LogoutBehaviour)?.let { viewModel.behaviour = it }
        val globalComponent = PassportDiHolder.getPassportProcessGlobalComponent()
        component = globalComponent.createLogoutActivityComponent(LogoutActivityDependencies(this, properties.progressProperties))
        setContentView(component.ui.view)
        // The component's loader shows while the check and the logout run; the challenge's page
        // takes its place (was: nothing showed it, and the screen stood blank meanwhile).
        component.ui.slab.view.setContent(component.loader.root)

        val started = viewModel.challenge != null
        val flow = viewModel.challenge ?: viewModel.createChallenge(properties.uid).also { viewModel.challenge = it }
        lifecycleScope.launch {
            flow.events.collect { result ->
                when (result) {
                    is BooleanResult -> finishWith(result.result)
                    is WebResult -> {
                        val returnUrl = globalComponent.clientChooser.getWebClient(properties.uid.environment).getReturnUrl().toString()
                        val page = ChallengeWebParams(result.data.url, returnUrl)
                        component.ui.slab.view.setContent(component.webSlab.ui.root)
                        component.webSlab.attachTo(this@LogoutActivity)
                        component.webSlab.render(page)
                        lifecycleScope.launch {
                            val passed = page.scope.await()
                            // The challenge's outcome is reported, as the first commit's reader of it
                            // (dispatch2 SwitchLambda kind 17) has it (was: read by nothing).
                            SwitchLambda((flow as LogoutModel).challengeHelper, 17, properties.uid).invoke(passed)
                            if (passed) viewModel.viewModelScope.launch { flow.processState() } else finishWith(false)
                        }
                    }
                }
            }
        }
        // The check and the logout run in the view model's scope, so a screen recreated meanwhile
        // (rotation) gets their result (was: the screen's, cancelled with the old screen).
        if (!started) viewModel.viewModelScope.launch { flow.processState() }
    }

    private fun finishWith(loggedOut: Boolean) {
        setResult(if (loggedOut) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
