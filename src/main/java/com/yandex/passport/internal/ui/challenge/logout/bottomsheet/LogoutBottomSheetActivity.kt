package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.result.ActivityContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.internal.properties.DeleteAccountProperties
import com.yandex.passport.internal.properties.LoginSuccessProperties
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour
import kotlinx.coroutines.launch

/**
 * The logout sheet: sign out of this app, of all the maker's apps, or delete the account.
 * A chosen logout is run by LogoutActivity, whose result code the sheet ends with (RESULT_OK:
 * signed out) with "passport-logout-behaviour"; otherwise the outcome goes back as the result: 2 with the
 * deletion's "passport-delete-account-properties", 13 with the "exception", RESULT_CANCELED when
 * the sheet was dismissed.
 */
internal class LogoutBottomSheetActivity : AppCompatActivity() {
    val viewModel: LogoutBottomSheetViewModel by viewModels()
    lateinit var bottomSheetUi: RoundaboutBottomSheet
    lateinit var layout: LogoutBottomSheetLayout

    /** The chosen logout runs in LogoutActivity (ActivityContract kind 7); the sheet ends with its result code. */
    val logoutLauncher = registerForActivityResult(ActivityContract(7)) { code ->
        setResult(code as Int, Intent().putExtra("passport-logout-behaviour", (viewModel.uiState.value as? LogoutAction)?.behaviour))
        finish()
    }

    /** Hiding the sheet by hand cancels it. */
    val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) viewModel.uiState.value = LogoutCancelled.INSTANCE
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheetUi = RoundaboutBottomSheet(this)
        layout = LogoutBottomSheetLayout(this)
        bottomSheetUi.holder.view.setContent(layout.root)
        setContentView(bottomSheetUi.root)

        val state = viewModel.uiState
        layout.thisAppItem.setOnClickListener { state.value = LogoutAction(LogoutBehaviour.THIS_APP) }
        layout.yandexAppsItem.setOnClickListener { state.value = LogoutAction(LogoutBehaviour.ALL_APPS) }
        layout.deleteItem.setOnClickListener {
            val properties = intent?.extras?.getParcelable<Parcelable>("passport-delete-account-properties") as? DeleteAccountProperties
            state.value = properties?.let(::DeleteAction) ?: ErrorAction(IllegalStateException("no delete properties"))
        }
        layout.cancelButton.setOnClickListener { state.value = LogoutCancelled.INSTANCE }

        lifecycleScope.launch { repeatOnCreated(this@LogoutBottomSheetActivity) }
        lifecycleScope.launch { expandSheetDelayed(this@LogoutBottomSheetActivity) }
    }

    /** Ends the sheet with the outcome's result code and extras. */
    fun finishWith(outcome: ByMasterToken) {
        val data = Intent()
        val code = when (outcome) {
            is LogoutAction -> {
                val properties = intent?.extras?.getParcelable<Parcelable>("passport-logout-properties") as? LoginSuccessProperties
                    ?: return finishWith(ErrorAction(IllegalStateException("no logout properties")))
                // Started once: a recreated sheet (rotation) collects the held LogoutAction again
                // and waits for the running LogoutActivity's result (was: it started a second one).
                if (viewModel.logoutStarted) return
                viewModel.logoutStarted = true
                return logoutLauncher.launch(D9.i_2(properties, outcome.behaviour))
            }
            is DeleteAction -> {
                data.putExtra("passport-delete-account-properties", outcome.properties as Parcelable)
                2
            }
            is ErrorAction -> {
                data.putExtra("exception", outcome.throwable)
                13
            }
            else -> Activity.RESULT_CANCELED
        }
        setResult(code, data)
        finish()
    }
}
