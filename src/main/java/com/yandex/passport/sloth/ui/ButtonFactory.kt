package com.yandex.passport.sloth.ui

import android.content.Context
import android.view.View
import android.widget.Button

import viewfactory.createView

/** Creates a [Button] from the given default style attribute and style resource. */
object ButtonFactory : (Context, Int, Int) -> View {
    /**
     * Fits the (Context, Int, Int) -> View shape, so it can be passed wherever such a factory is
     * expected.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View =
        createView<Button>(context, defStyleAttr, defStyleRes)
}
