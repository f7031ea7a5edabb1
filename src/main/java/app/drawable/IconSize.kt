package app.drawable

import android.util.TypedValue
import android.widget.TextView

/** A text size of the account screens by kind: 2 small, 3 medium, 4 large, 5 extra large. */
class IconSize(private val kind: Int) {
    fun applyTo(view: TextView) {
        val sp = when (kind) {
            2 -> 14f
            3 -> 16f
            4 -> 18f
            else -> 20f
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }
}
