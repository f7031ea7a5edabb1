package viewfactory

import android.content.Context
import android.view.View
import android.webkit.WebView

/** The view builders handed around as (Context, defStyleAttr, defStyleRes) functions. */
object ViewFactories {
    /** Builds the web view of a web screen. */
    @JvmField
    val viewCreator: (Context, Int, Int) -> View = { context, defStyleAttr, defStyleRes ->
        createView<WebView>(context, defStyleAttr, defStyleRes)
    }
}
