package app.progress

import com.yandex.passport.api.PassportProgressProperties
import com.yandex.passport.internal.properties.ProgressProperties

/** The SDK's copy of the host's loading-screen options. */
object Scheduler {
    @JvmStatic
    fun toProgressProperties(properties: PassportProgressProperties): ProgressProperties =
        ProgressProperties(properties.style, properties.themeHolder, properties.outcome)
}
