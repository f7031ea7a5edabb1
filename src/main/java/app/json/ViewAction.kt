/*
 * Runnable that changes one view according to mode: 0 makes it visible, 1 removes it from layout,
 * and any other value asks the input method to show the soft keyboard for it.
 */
package app.json

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewAction(private val view: View,private val mode : Int) : Runnable {
    override fun run() {
        // Touches view state, so run it on the main thread.
        when(mode){
            0 -> { view.visibility = View.VISIBLE }
            1 -> { view.visibility = View.GONE}
            2 -> {
                val im = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val im = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
