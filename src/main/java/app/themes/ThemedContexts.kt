package app.themes

import android.content.Context

/** The context views of the layout DSL are built with (see themes.ThemedContexts). */
object ThemedContexts {
    @JvmStatic
    fun createThemedContext(context: Context, theme: Int): Context = themes.ThemedContexts.wrap(context, theme)

    @JvmStatic
    fun withTheme(context: Context, theme: Int): Context = themes.ThemedContexts.wrap(context, theme)
}
