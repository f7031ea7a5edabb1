package payment.util

import android.view.View
import android.view.ViewGroup
import app.util.ViewUtils

/**
 * Animates the next layout change of [view] inside [sceneRoot] (the payment screens call it just
 * before they show or hide their sections). The screens look the scene root up by id
 * (container_layout); a missing one throws.
 */
fun animateLayoutChanges(view: View, sceneRoot: ViewGroup?) {
    ViewUtils.beginTransition(view, requireNotNull(sceneRoot) { "No container_layout" })
}
