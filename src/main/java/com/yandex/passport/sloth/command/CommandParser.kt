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
        val params = method?.paramsSerializer?.let { json.decodeFromString(it, paramsJson.toString()) } ?: Unit
        return SlothCommandRequest(obj.optString("requestId"), method, methodName, params)
    }

    override fun get() = this
}
