package app.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses this view and asks for the soft keyboard to be shown for it. */
fun View.showSoftKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** The boolean value of a theme attribute, or defaultValue where the theme does not set it. */
fun Resources.Theme.resolveBooleanAttr(attr: Int, defaultValue: Boolean): Boolean {
    val value = TypedValue()
    if (!resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_INT_BOOLEAN) {
        return defaultValue
    }
    return value.data != 0
}
