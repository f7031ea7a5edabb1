package payment.util

import android.view.View
import android.view.ViewGroup
import app.util.ViewUtils

/**
 * Animates the next layout change of [view] inside [sceneRoot] (the payment screens call it just
 * before they show or hide their sections).
 */
fun animateLayoutChanges(view: View, sceneRoot: ViewGroup) {
    ViewUtils.beginTransition(view, sceneRoot)
}
