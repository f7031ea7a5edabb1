/*
 * Gets the ActivityManager from the Facebook SDK's application context and passes it to the ANR
 * detector's process-error check. Ordinary exceptions are swallowed. Any other Throwable marks the
 * task crashed, so later runs return at once.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import app.crash.CrashShieldKt.isCrashed
import app.crash.CrashShieldKt.markCrashed
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.anrreport.ANRDetector

object ActivityManagerTrimTask : Runnable {
    override fun run() {
        if (isCrashed(ActivityManagerTrimTask))
            return

        try {
            val activityManager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            ANRDetector.checkProcessError(activityManager)
        } catch (ignored: Exception) {
        } catch (throwable: Throwable) {
            markCrashed(ActivityManagerTrimTask, throwable)
        }
    }
}
