package app.jsbridge2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import app.activity.ActivityHost
import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** goplatform.selectContacts: the system contact picker; answers with the chosen contact's name and phone. */
class SelectContactsTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val starter = api.nativeState.activityStarter as ActivityHost
        // A device with no contact picker answers as a pick with no contact, as openLinkInBrowser
        // answers a link no app takes (was: the exception crashed the screen, the page unanswered).
        // One picker at a time: results come back by request code alone, so one pick answered every
        // call waiting and the other picker's reached no one.
        val result = try {
            picking.withLock {
                coroutineScope {
                    val pending = async(start = CoroutineStart.UNDISPATCHED) {
                        starter.awaitResult(REQUEST_CODE)
                    }
                    // Started once the screen is in front, as HostConfig starts the page's screens: a device
                    // refuses a start from the background (was: a pick the page made while the user had left
                    // the app opened nothing, and it and every pick after it waited for good).
                    (api.activity as LifecycleOwner).lifecycle.withStarted {
                        starter.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE)
                    }
                    pending.await()
                }
            }
        } catch (e: ActivityNotFoundException) {
            null
        }
        val uri = result?.data?.data
        if (result?.resultCode != Activity.RESULT_OK || uri == null) {
            api.sendError("goplatform.selectContacts", id, "No contact selected")
            return
        }
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )
        val contacts = buildJsonArray {
            api.nativeState.context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    add(buildJsonObject {
                        put("name", cursor.getString(0))
                        put("phone", cursor.getString(1))
                    })
                }
            }
        }
        api.sendResult("goplatform.selectContacts", id, contacts, JsonElement.serializer(), false)
    }

    companion object {
        const val REQUEST_CODE = 1004
        private val picking = Mutex()
    }
}
