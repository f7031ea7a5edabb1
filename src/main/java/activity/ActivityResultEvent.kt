package activity

import android.app.Activity
import android.content.Intent

/** One onActivityResult call, as the platform screen forwards it. */
class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) {
    /** The started screen finished with RESULT_OK. */
    val isSuccessful: Boolean get() = resultCode == Activity.RESULT_OK
}
