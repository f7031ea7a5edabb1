/*
 * Stores a flag's entry into a shared map under the flag name it is called with. The two public
 * constructors differ only in argument order. (profile, map) selects kind 1, which stores a
 * LoggedValue holding the JSON value, the profile's name and its values. (map, profile) selects
 * kind 0, which stores the profile's values directly.
 */
package app.expression

import app.network.JsonValue

class FlagPutter private constructor(
    private val kind: Int,
    private val map: MutableMap<String, Any?>,
    private val profile: SourceConfig,
) : Function2<JsonValue, String, Unit> {
    constructor(
        profile: SourceConfig,
        map: MutableMap<String, Any?>,
    ) : this(
        1,
        map,
        profile
    )

    constructor(
        map: MutableMap<String, Any?>,
        profile: SourceConfig,
    ) : this(
        0,
        map,
        profile
    )

    override fun invoke(
        p1: JsonValue,
        p2: String,
    ) {
        when (kind) {
            0 -> {
                map[p2] = profile.values
            }
            else -> {
                map[p2] =
                    LoggedValue(
                        p1,
                        profile.name,
                        profile.values
                    )
            }
        }
    }
}
