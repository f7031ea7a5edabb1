/*
 * Calling this object runs the delegated lambda, which passes the context and both style arguments
 * to createView for a TextView.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import android.widget.TextView
import viewfactory.createView

object TextViewCreator : (Context, Int, Int) -> TextView by { context, defStyleAttr, defStyleRes ->
    createView<TextView>(context, defStyleAttr, defStyleRes)
}
