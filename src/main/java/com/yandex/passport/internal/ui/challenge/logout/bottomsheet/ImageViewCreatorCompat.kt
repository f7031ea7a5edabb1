package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.content.Context
import android.widget.ImageView
import viewfactory.createView

/* ImageView */
val imageViewCreatorCompat: (Context, Int, Int) -> ImageView = ::createView

/** The same builder as an object, the form the logout sheet's layout (Java) takes it in. */
object ImageViewCreatorCompat : (Context, Int, Int) -> ImageView {
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView =
        imageViewCreatorCompat(context, defStyleAttr, defStyleRes)
}
