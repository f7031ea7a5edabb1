package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.content.Context
import android.widget.ImageView
import viewfactory.createView

/* ImageView */
val imageViewCreator: (Context, Int, Int) -> ImageView = ::createView
