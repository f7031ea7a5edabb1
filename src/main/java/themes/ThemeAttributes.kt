package themes

import android.content.res.Resources
import android.util.TypedValue
import app.metrica.MetricaEvents

/** The attribute's value in the theme, or null where the theme does not resolve it. */
fun resolveThemeAttribute(attr: Int, theme: Resources.Theme): TypedValue? = MetricaEvents.resolveThemeAttribute(attr, theme)

/**
 * The colour the attribute names in the theme (a colour list gives its default colour); 0 where
 * the theme does not resolve it.
 */
fun themeColor(attr: Int, theme: Resources.Theme): Int {
    val value = resolveThemeAttribute(attr, theme) ?: return 0
    return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        value.data
    } else {
        theme.resources.getColorStateList(value.resourceId, theme).defaultColor
    }
}
