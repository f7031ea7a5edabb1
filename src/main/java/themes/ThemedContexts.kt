package themes

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/** The context views of the layout DSL are built with: the given one, in the given theme if any. */
object ThemedContexts {
    /** Theme 0 keeps the context as it is; any other wraps it in that theme. */
    @JvmStatic
    fun wrap(context: Context, theme: Int): Context = if (theme == 0) context else ContextThemeWrapper(context, theme)

    @JvmStatic
    fun themedContext(context: Context, theme: Int): Context = wrap(context, theme)

    @JvmStatic
    fun wrapTheme(context: Context, theme: Int): Context = wrap(context, theme)

    @JvmStatic
    fun wrapWithTheme(context: Context, theme: Int): Context = wrap(context, theme)

    @JvmStatic
    fun getThemedContext(context: Context, theme: Int): Context = wrap(context, theme)
}
