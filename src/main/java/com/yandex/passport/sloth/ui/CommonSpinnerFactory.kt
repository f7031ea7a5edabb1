package com.yandex.passport.sloth.ui

import android.content.Context
import android.view.View

import com.yandex.passport.common.ui.view.CommonSpinner

import viewfactory.createView

/** Creates a [CommonSpinner] from the given default style attribute and style resource. */
object CommonSpinnerFactory : (Context, Int, Int) -> View {
    /**
     * Same shape as the button factory; both style arguments go to createView unchanged, only the
     * view type differs.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View =
        createView<CommonSpinner>(context, defStyleAttr, defStyleRes)
}
