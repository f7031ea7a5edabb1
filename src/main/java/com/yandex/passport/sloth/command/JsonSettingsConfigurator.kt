/*
 * Configures a kotlinx JSON builder to accept lenient input and skip unknown keys.
 */
package com.yandex.passport.sloth.command

import kotlinx.serialization.json.JsonBuilder

object JsonSettingsConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }
}
