package mapping

import android.Manifest

/** The permissions the page asks about by name, and the Android permissions behind each. */
enum class PermissionNames(val jsName: String, val androidPermissions: Array<String>) {
    NOTIFICATIONS("notifications", arrayOf("android.permission.POST_NOTIFICATIONS")),
    GEOLOCATION("geolocation", arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    CONTACTS("contacts", arrayOf(Manifest.permission.READ_CONTACTS));

    companion object {
        fun fromName(name: String): PermissionNames? = entries.firstOrNull { it.jsName == name }
    }
}
