/*
 * Wraps a ConfigFlag as a one-argument function: kind 0 decodes a JsonValue through it, any other
 * kind encodes the value.
 */
package app.expression

import app.network.JsonValue

internal class FlagConverter(
    private val source: ConfigFlag,
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (kind) {
            0 -> source.decode(it as JsonValue)
            else -> source.encode(it)
        }
    }
}
