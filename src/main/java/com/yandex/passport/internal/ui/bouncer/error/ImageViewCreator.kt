/*
 * Calling this object runs the delegated lambda, which passes the context and both style arguments
 * to createView for an ImageView.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import android.widget.ImageView
import viewfactory.createView

object ImageViewCreator : (Context, Int, Int) -> ImageView by { context, defStyleAttr, defStyleRes ->
    createView<ImageView>(context, defStyleAttr, defStyleRes)
}
