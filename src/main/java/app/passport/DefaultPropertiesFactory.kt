/*
 * Builds default login properties with the default branding and returns them converted by
 * ResultKt.toAccountListProperties.
 */
package app.passport

import app.mapping.ResultKt

object DefaultPropertiesFactory : Function0<Any?> {
    override fun invoke(): Any? {
        val loginProperties = ResultKt.toAccountListProperties(com.yandex.passport.internal.properties.DefaultLoginProperties().apply {
            branding = com.yandex.passport.api.BrandingDefaults.DEFAULT
        })
        return loginProperties
    }
}
