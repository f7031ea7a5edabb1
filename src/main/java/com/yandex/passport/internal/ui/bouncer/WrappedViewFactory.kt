package com.yandex.passport.internal.ui.bouncer

import android.content.Context
import android.view.View

/**
 * A view factory of the layout DSL that hands out a view built elsewhere (the picker's themed
 * view, the router's view) instead of creating one; the style arguments are not used. [kind] tells
 * the places that include a view apart.
 */
class WrappedViewFactory(private val view: View, private val kind: Int) : (Context, Int, Int) -> View {
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View = view
}
