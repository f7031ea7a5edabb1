package app.permissions

import android.app.Activity
import app.activity.ResultStream
import permission.PermissionResult

/** One platform screen's permission requests; the screen forwards each onRequestPermissionsResult into [results]. */
class PermissionRequester(private val activity: Activity) {
    @JvmField
    val results = ResultStream<PermissionResult>()
}
