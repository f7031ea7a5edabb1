/*
 * Wraps a single view; viewOf hands that view to Java callers statically.
 */
package widgets

import android.view.View

/** Controls one view. */
class ViewController(val view: View) {
    companion object {
        @JvmStatic
        fun viewOf(controller: ViewController): View = controller.view
    }
}
