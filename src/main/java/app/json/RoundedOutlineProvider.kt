package app.json

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to a pill: corners rounded by half its height (a round badge when square). */
class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
    }
}
