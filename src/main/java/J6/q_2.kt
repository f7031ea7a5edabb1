package J6

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Merged runnable: [kind] selects what runs on [view]. Kind 3 shows the soft keyboard for the
 * view (posted after it takes focus).
 */
class q_2(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
