package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Click listener that only requires the dialog to be an [AlertDialog] and takes no action.
 */
internal class AlertDialogNoOpListener : DialogInterface.OnClickListener {
    /**
     * Takes no action on any button.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Throws if the dialog is null or not an AlertDialog.
        dialog as AlertDialog
    }
}
