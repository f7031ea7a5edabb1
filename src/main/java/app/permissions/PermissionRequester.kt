package app.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import app.activity.ResultStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import permission.PermissionResult

/** One platform screen's permission requests; the screen forwards each onRequestPermissionsResult into [results]. */
class PermissionRequester(private val activity: Activity) {
    @JvmField
    val results = ResultStream<PermissionResult>()

    /** Asks for [permissions] and returns those the user granted. */
    suspend fun request(permissions: Array<String>): List<String> = coroutineScope {
        val result = async(start = CoroutineStart.UNDISPATCHED) { results.next { it.requestCode == REQUEST_CODE } }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
        result.await().grantedPermissions
    }

    companion object {
        const val REQUEST_CODE = 1003
    }
}
