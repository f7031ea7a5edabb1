package plainviews

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import viewfactory.ViewElement

/** A layout element of one view: kind 2 an image, any other kind a web view. */
class PlainContainer(context: Context, private val kind: Int) : ViewElement(context) {
    override fun createView(viewElement: ViewElement): View =
        when (kind) {
            2 -> AppCompatImageView(viewElement.context)
            else -> WebView(viewElement.context)
        }
}
