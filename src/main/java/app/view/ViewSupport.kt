package app.view

import android.view.View
import java.util.WeakHashMap

/** Per-view state kept while the views live. */
object ViewSupport {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}
