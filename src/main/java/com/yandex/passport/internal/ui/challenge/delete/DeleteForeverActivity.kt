package com.yandex.passport.internal.ui.challenge.delete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dispatch2.SwitchLambda
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.properties.DeleteAccountProperties
import com.yandex.passport.internal.ui.challenge.BooleanResult
import com.yandex.passport.internal.ui.challenge.ChallengeWebParams
import com.yandex.passport.internal.ui.challenge.WebResult
import kotlinx.coroutines.launch

/**
 * Deleting an account for good: the account's challenge (its page, where the backend asks for
 * one), then its deletion page. Ends with RESULT_OK when the account was deleted, RESULT_CANCELED
 * when the page was left, 13 with the "exception" when the deletion failed.
 */
internal class DeleteForeverActivity : AppCompatActivity() {
    val viewModel: DeleteForeverViewModel by viewModels()
    lateinit var component: DeleteForeverActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val properties = intent?.extras?.getParcelable<Parcelable>("passport-delete-account-properties") as? DeleteAccountProperties
            ?: error("no delete account properties")
        val global = PassportDiHolder.getPassportProcessGlobalComponent()
        component = global
            .createDeleteForeverActivityComponent(DeleteForeverActivityDependencies(this, properties, null))
        setContentView(component.ui.view)
        // The component's loader shows while the check runs and the page is asked for; the page
        // takes its place (was: nothing showed it, and the screen stood blank meanwhile).
        component.ui.slab.view.setContent(component.loader.root)

        val started = viewModel.challenge != null
        val flow = viewModel.challenge ?: viewModel.createChallenge(properties.uid).also { viewModel.challenge = it }
        lifecycleScope.launch {
            flow.events.collect { result ->
                if (result is WebResult) {
                    // The page stands in the screen's slab; the result's work waits for the page's answer.
                    component.ui.slab.view.setContent(component.webSlab.ui.root)
                    component.webSlab.attachTo(this@DeleteForeverActivity)
                    val page = (flow as? DeleteForeverFlow)?.page
                    if (page == null) {
                        // The challenge the backend asked for first: its page, then the check again.
                        val returnUrl = global.clientChooser.getWebClient(properties.uid.environment).getReturnUrl().toString()
                        val challenge = ChallengeWebParams(result.data.url, returnUrl)
                        component.webSlab.render(challenge)
                        lifecycleScope.launch {
                            val passed = challenge.scope.await()
                            // The challenge's outcome is reported, as the first commit's reader of it
                            // (dispatch2 SwitchLambda kind 17) has it (was: read by nothing).
                            SwitchLambda((flow as DeleteForeverFlow).challengeHelper, 17, properties.uid).invoke(passed)
                            if (passed) flow.processState() else finishWith(DeleteResult.CANCELLED)
                        }
                    } else {
                        component.webSlab.render(page)
                    }
                    lifecycleScope.launch { result.data.block() }
                } else if (result is BooleanResult && !result.result) {
                    // The check denied the deletion or could not reach the backend (the first commit's
                    // ChallengeProcessor answers both with BooleanResult(false)): the screen ends
                    // cancelled, as a challenge page not passed ends it.
                    finishWith(DeleteResult.CANCELLED)
                }
            }
        }
        // The check and the deletion page run in the view model's scope, so a screen recreated meanwhile
        // (rotation) gets their result (was: the screen's, cancelled with the old screen).
        if (!started) viewModel.viewModelScope.launch { flow.processState() }
        lifecycleScope.launch { finishWith(viewModel.awaitResult()) }
    }

    /** Shows a state of the screen: its page, or the outcome it ends with. */
    suspend fun consumeViewState(state: DeleteForeverModel.State) {
        when (state) {
            is DeleteForeverModel.Page -> component.webSlab.render(state.page)
            is DeleteForeverModel.Finished -> finishWith(state.result)
        }
    }

    fun finishWith(result: DeleteResult) {
        val data = Intent()
        val code = when {
            result is DeleteResultError -> {
                data.putExtra("exception", result.throwable)
                13
            }
            result === DeleteResult.LOGGED_IN -> Activity.RESULT_OK
            else -> Activity.RESULT_CANCELED
        }
        setResult(code, data)
        finish()
    }
}
