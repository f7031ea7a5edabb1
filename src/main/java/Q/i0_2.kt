package Q

import android.view.View
import android.view.ViewGroup

/** Gives the offset a view is taken from inside [parent] (ApiUtils: the view's translationX). */
interface i0_2 {
    fun c(view: View, parent: ViewGroup): Float
}
