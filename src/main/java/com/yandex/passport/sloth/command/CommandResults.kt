/*
 * Builds ObjectResult replies from key-value pairs, or from a builder run on a fresh JSONObject;
 * the reply's toJson then sends that object.
 */
package com.yandex.passport.sloth.command

import org.json.JSONObject

object CommandResults {
    @JvmStatic
    fun fromPairs(pairs: Array<Pair<String, Any?>>): ObjectResult =
        ObjectResult(JSONObject().apply { pairs.forEach { (key, value) -> put(key, value) } })

    @JvmStatic
    fun fromBuilder(builder: (JSONObject) -> Unit): ObjectResult = ObjectResult(JSONObject().apply(builder))
}
