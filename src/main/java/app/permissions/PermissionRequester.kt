package app.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import app.activity.ResultStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import permission.PermissionResult

/** One platform screen's permission requests; the screen forwards each onRequestPermissionsResult into [results]. */
class PermissionRequester(private val activity: Activity) {
    @JvmField
    val results = ResultStream<PermissionResult>()
    private val asking = Mutex()

    /** Asks for [permissions] and returns those the user granted. */
    suspend fun request(permissions: Array<String>): List<String> = coroutineScope {
        // Below API 33 ActivityCompat drops POST_NOTIFICATIONS and, with nothing else to ask, asks and answers
        // nothing (the page's request waited for ever): there it is granted while the app's notifications are on.
        if (Build.VERSION.SDK_INT < 33 && permissions.all { it == Manifest.permission.POST_NOTIFICATIONS }) {
            return@coroutineScope permissions.filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        }
        // One request at a time: Android answers one asked while another is up at once with nothing, which answered both denied.
        asking.withLock {
            val result = async(start = CoroutineStart.UNDISPATCHED) { results.next { it.requestCode == REQUEST_CODE } }
            // Asked once the screen is in front, as HostConfig starts the page's screens: a device refuses the
            // permission screen's start from the background (was: a request made while the user had left the
            // app asked nothing, and it and every request after it waited for good).
            (activity as LifecycleOwner).lifecycle.withStarted { ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE) }
            result.await().grantedPermissions
        }
    }

    companion object {
        const val REQUEST_CODE = 1003
    }
}
