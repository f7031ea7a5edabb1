package com.yandex.passport.sloth.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.R

/**
 * The dialogs the web view host shows over the page. [showConfirmation]: the page asked to close
 * and wants the user to confirm (a finished CloseRequestEvent with askConfirmation); "close" runs
 * [onConfirm] (the session ends as finished), "cancel" keeps the page. Where the session can no
 * longer be closed ([canClose] false) the dialog only offers to stay.
 */
class SlothDialogs(private val context: Context) {
    fun showConfirmation(onConfirm: () -> Unit, canClose: Boolean) {
        val builder = AlertDialog.Builder(context)
            .setMessage(R.string.passport_sloth_close_confirmation_text)
            .setNegativeButton(R.string.passport_reg_cancel) { dialog, _ -> dialog.dismiss() }
        if (canClose) {
            builder.setPositiveButton(R.string.passport_fatal_error_dialog_button) { _, _ -> onConfirm() }
        }
        builder.show()
    }
}
