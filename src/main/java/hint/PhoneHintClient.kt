package hint

import android.app.Activity
import android.app.PendingIntent
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.Task

/** Asks Play services for the phone number hint picker of [activity]. */
class PhoneHintClient(private val activity: Activity) {
    /** The picker's intent; the caller launches it and reads the number from its result. */
    fun requestPhoneHint(request: PhoneHintRequest): Task<PendingIntent> =
        Identity.getSignInClient(activity).getPhoneNumberHintIntent(request.toPlayRequest())
}
