package R2

import android.app.Activity
import android.content.DialogInterface

/** The button of a screen's fatal-error dialog: it closes the dialog and the screen (kind 3: the web card). */
class FatalErrorListener(private val kind: Int, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
