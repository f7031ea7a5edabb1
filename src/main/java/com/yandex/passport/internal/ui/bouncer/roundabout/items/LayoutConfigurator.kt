/*
 * Sets layout parameters on a child placed in a FrameContainer, with mode choosing the child type
 * and its shape. Mode 0 treats the target as a TextView and any other mode as a WebView, and mode
 * 1 also turns on JavaScript.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import dimens.ConstraintDimens
import ui.layoutfactory.FrameContainer

class LayoutConfigurator(val parent: FrameContainer, val mode: Int) : Function1<Any?, Unit> {
    /**
     * The cast throws when the target's type does not match the mode, and also when the target is
     * null.
     */
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> applyTextLayout(target as TextView)
            1 -> applyLayout(target as WebView)
            else -> applyLayout(target as WebView)
        }
    }

    private fun applyTextLayout(view: TextView) {
        // The wrap size requested from the parent is overwritten below, and the cast assumes the
        // parent returns FrameLayout.LayoutParams; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so
        // the text fills the width and wraps its height.
        val params: ViewGroup.LayoutParams = parent.generateLayoutParams(-2, -2)
        val frameParams = params as FrameLayout.LayoutParams
        frameParams.width = -1
        frameParams.height = -2
        view.layoutParams = params
        view.minHeight = ConstraintDimens.dpToPx(56)
    }

    /**
     * invoke has already split on mode, so this switch repeats that choice; mode 0 reaches here
     * only through a direct call, and it then takes the branch without JavaScript.
     */
    fun applyLayout(view: WebView) = when (mode) {
        1 -> {
            val params: ViewGroup.LayoutParams = parent.generateLayoutParams(-2, -2)
            val frameParams = params as FrameLayout.LayoutParams
            frameParams.width = -1
            frameParams.height = -1
            view.layoutParams = params
            view.settings.javaScriptEnabled = true
        }
        else -> {
            val params: ViewGroup.LayoutParams = parent.generateLayoutParams(-2, -2)
            val frameParams = params as FrameLayout.LayoutParams
            frameParams.width = -1
            frameParams.height = -1
            view.layoutParams = params
        }
    }
}
