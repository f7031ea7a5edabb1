package app.metrica

import android.content.res.Resources
import android.util.TypedValue
import metrica.MetricaDelegate

/**
 * Event helpers over [MetricaDelegate], and theme attribute look-ups.
 */
object MetricaEvents {
    @JvmStatic
    fun reportEvent(metrica: MetricaDelegate, eventName: String) = metrica.report(eventName)

    @JvmStatic
    fun report(metrica: MetricaDelegate, eventName: String) = metrica.report(eventName)

    @JvmStatic
    fun reportEventWithMessage(metrica: MetricaDelegate, eventName: String, message: String) =
        metrica.reportEvent(eventName, mapOf("message" to message))

    /** Puts [value] under [key] in a map that the caller built as mutable. */
    @JvmStatic
    fun putEntry(map: Map<*, *>, key: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<Any?, Any?>)[key] = value
    }

    /** The attribute's value in [theme], or null where the theme does not resolve it. */
    @JvmStatic
    fun resolveThemeAttribute(attr: Int, theme: Resources.Theme): TypedValue? =
        TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }

    @JvmStatic
    fun resolveBoolean(theme: Resources.Theme, attr: Int, default: Boolean): Boolean =
        resolveThemeAttribute(attr, theme)?.let { it.data != 0 } ?: default
}
