package com.yandex.passport.sloth.command

import kotlinx.serialization.json.Json
import org.json.JSONObject

/** A command as the page sent it: the reply goes back under [requestId]. */
class SlothCommandRequest(val requestId: String, val method: CommandMethod?, val methodName: String, val params: Any?)

/**
 * Reads the page's command JSON: `{"requestId": ..., "method": ..., "params": {...}}`. An unknown
 * method comes back with a null [SlothCommandRequest.method].
 */
object CommandParser : javax.inject.Provider<CommandParser> {
    private val json = Json(builderAction = JsonSettingsConfigurator)

    fun parse(text: String): SlothCommandRequest {
        val obj = JSONObject(text)
        val methodName = obj.getString("method")
        val method = CommandMethod.byName(methodName)
        val paramsJson = obj.optJSONObject("params") ?: JSONObject()
        // Params the method's serializer cannot read (a member the page's JSON.stringify left out, being
        // undefined, or null) come as that exception, which the dispatcher answers with missing_parameter
        // (it went up on the main thread: the app crashed and the session answered no more commands).
        val params = method?.paramsSerializer?.let {
            try { json.decodeFromString(it, paramsJson.toString()) } catch (e: IllegalArgumentException) { e }
        } ?: Unit
        return SlothCommandRequest(obj.optString("requestId"), method, methodName, params)
    }

    override fun get() = this
}
