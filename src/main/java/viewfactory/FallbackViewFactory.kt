package viewfactory

import android.content.Context
import android.view.View

/** Builds a view class no factory branch knows, by its constructors. */
object FallbackViewFactory {
    @JvmStatic
    fun <V : View> create(context: Context, viewClass: Class<V>): V = ViewCreator.createDefault(context, viewClass)

    @JvmStatic
    fun <V : View> createStyled(viewClass: Class<V>, context: Context, defStyleAttr: Int, defStyleRes: Int): V =
        ViewCreator.createStyled(viewClass, context, defStyleAttr, defStyleRes)
}
