/*
 * Turns a fixed layout resource into a (Context, Int, Int) -> View factory. Each invoke gets the
 * LayoutInflater system service from the given context and inflates layoutRes without a parent,
 * ignoring variant.
 */
package com.yandex.passport.internal.ui.common.web

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

internal class LayoutInflateFunction(
    @LayoutRes private val layoutRes: Int,
    private val variant: Int,
) : (Context, Int, Int) -> View {
    // Every variant inflates the same way; the style arguments are ignored.
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View {
        return layoutInflater(context, layoutRes)
    }
}

/**
 * With a null root and attachToRoot false, the caller must attach the returned view itself.
 */
private fun layoutInflater(context: Context, @LayoutRes resource: Int): View {
    return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(resource, null, false)
}
