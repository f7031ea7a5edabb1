package com.yandex.passport.internal.ui.bouncer.error

import R1.createView
import android.content.Context
import android.widget.TextView

/**
 * Forwards each call unchanged to the createView overload that returns TextView.
 */
object TextViewCreator : (Context, Int, Int) -> TextView by ::createView
