package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.jsbridge2.AppUtils
import app.result.ActivityContract
import com.bumptech.glide.AppExtensions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.J_2
import com.yandex.passport.api.K_2
import com.yandex.passport.api.Success
import com.yandex.passport.internal.properties.DeleteAccountProperties
import com.yandex.passport.internal.properties.LoginSuccessProperties
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour
import kotlinx.coroutines.launch

/**
 * The logout sheet: sign out of this app, of all the maker's apps, or delete the account.
 * A chosen logout is run by LogoutActivity, whose result code the sheet ends with (RESULT_OK:
 * signed out) with "passport-logout-behaviour"; a chosen deletion by DeleteForeverActivity, for the
 * sheet's account, whose outcome the sheet ends with as the first commit's AppUtils.toResult gives
 * it (6 deleted, 13 with the "exception", RESULT_CANCELED); otherwise 13 with the "exception", or
 * RESULT_CANCELED when the sheet was dismissed.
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

    /** The chosen deletion runs in DeleteForeverActivity (ActivityContract kind 6); the sheet ends with its outcome. */
    val deleteLauncher = registerForActivityResult(ActivityContract(6)) { result ->
        AppExtensions.finishWithResult(this, AppUtils.toResult(when (result) {
            is Success -> J_2.b
            is FailedWithException -> K_2(result.throwable)
            else -> J_2.a
        }))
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
        // The layout builds the "all apps" and delete rows (and their separators) hidden; the sheet
        // offers both, as it wires them below (was: only "this app" showed).
        listOf(layout.firstSeparator, layout.yandexAppsItem, layout.secondSeparator, layout.deleteItem).forEach { it.visibility = View.VISIBLE }

        val state = viewModel.uiState
        layout.thisAppItem.setOnClickListener { state.value = LogoutAction(LogoutBehaviour.THIS_APP) }
        layout.yandexAppsItem.setOnClickListener { state.value = LogoutAction(LogoutBehaviour.ALL_APPS) }
        // The deletion is the sheet's account's, in the sheet's look (was: read from a
        // "passport-delete-account-properties" extra that no opener of the sheet puts, so the row
        // always ended the sheet with an error).
        layout.deleteItem.setOnClickListener {
            val properties = intent?.extras?.getParcelable<Parcelable>("passport-logout-properties") as? LoginSuccessProperties
            state.value = properties?.let { DeleteAction(DeleteAccountProperties(it.uid, it.progressProperties, it.theme, it.headers)) }
                ?: ErrorAction(IllegalStateException("no logout properties"))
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
                // Started once, as the logout is.
                if (viewModel.logoutStarted) return
                viewModel.logoutStarted = true
                return deleteLauncher.launch(outcome.properties)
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
