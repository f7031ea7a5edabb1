package com.yandex.passport.internal.ui.bouncer.error

import android.widget.TextView
import com.yandex.passport.R

/** A text style of the error slab: kind 0 is the primary (hint) text, any other kind the secondary (info line) text. */
class ErrorSlabTextStyle(private val kind: Int) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        val color = if (kind == 0) R.color.passport_error_slab_text_primary else R.color.passport_error_slab_text_secondary
        textView.setTextColor(textView.context.getColor(color))
    }
}
