/*
 * Appends its fixed index to the shared map's list for each flag name; the JSON argument is
 * ignored.
 */
package app.expression

import app.network.JsonValue

internal class FlagIndexCollector(
    val map: MutableMap<String, MutableList<Int>>,
    val index: Int,
) : Function2<JsonValue, String, Unit> {
    override fun invoke(
        json: JsonValue,
        flagName: String,
    ) {
        map.getOrPut(flagName) { mutableListOf() }.add(index)
    }
}
