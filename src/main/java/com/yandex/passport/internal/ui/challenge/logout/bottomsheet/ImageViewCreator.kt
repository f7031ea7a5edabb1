package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.content.Context
import android.widget.ImageView
import viewfactory.createView

/* ImageView */
val imageViewCreator: (Context, Int, Int) -> ImageView = ::createView

/** The same builder as an object, the form the logout sheet's layout (Java) takes it in. */
object ImageViewCreator : (Context, Int, Int) -> ImageView {
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView =
        imageViewCreator(context, defStyleAttr, defStyleRes)
}
