/*
 * Shared JSON setup that makes decoding skip keys the model types don't declare.
 */
package web.cache

import kotlinx.serialization.json.JsonBuilder

val JsonConfigurator: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
