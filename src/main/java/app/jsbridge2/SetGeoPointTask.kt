/*
 * Keeps the page's geo point. The JSON in args[0] is decoded as a Location, encoded again and put
 * in the repository under KEY_GEO_POINT, and then the call is answered with an empty result.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import com.yandex.go.platform.lottie_splash.model.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** goplatform.private.setGeoPoint: keeps the page's geo point (args[0], JSON lat/lon) in the page storage. */
class SetGeoPointTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding first means only a valid Location is stored, written in the serializer's own
        // form. A malformed string throws a SerializationException, which is an
        // IllegalArgumentException, so the error carries its message and the stored point stays as
        // it was.
        val location = try {
            Json.decodeFromString(Location.serializer(), args[0])
        } catch (e: IllegalArgumentException) {
            api.sendError("goplatform.private.setGeoPoint", id, e.message.orEmpty())
            return
        }
        api.nativeState.repository.put(KEY_GEO_POINT, Json.encodeToString(Location.serializer(), location))
        api.sendResult("goplatform.private.setGeoPoint", id, null, String.serializer(), false)
    }

    companion object {
        const val KEY_GEO_POINT = "geoPoint"
    }
}
