package app.jsbridge

import android.Manifest
import app.security.PermissionsHandler

/** Asks for the location permission; true when the user granted precise or approximate location. */
suspend fun PermissionsHandler.request(): Boolean =
    permissionRequester.request(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)).isNotEmpty()
