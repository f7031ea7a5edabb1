package app.passport

import builders.toProperties

/** One shared instance; each invoke still builds fresh properties. */
object DefaultPropertiesFactory : Function0<Any?> {
    override fun invoke(): Any? {
        val loginProperties = com.yandex.passport.internal.properties.a_2().apply {
            a = com.yandex.passport.api.b_2.a
        }.toProperties()
        return loginProperties
    }
}
