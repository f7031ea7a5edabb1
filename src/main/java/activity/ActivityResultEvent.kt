package activity

import android.content.Intent

/** One onActivityResult call, as the platform screen forwards it. */
class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
