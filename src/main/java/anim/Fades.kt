package anim

import android.view.View

/** View fades of the loading screen. */
object Fades {
    /** Animates the view's alpha up to fully opaque from wherever it stands. */
    @JvmStatic
    fun fadeIn(view: View) {
        view.animate().alpha(1f).start()
    }
}
