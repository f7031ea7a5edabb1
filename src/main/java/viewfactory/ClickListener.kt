package viewfactory

import android.view.View
import app.challenge.NavigationView
import app.feature.MainScreenFeature

/** A click on a navigation item (kind 1) selects its feature in the navigation view. */
class ClickListener(private val owner: Any?, private val kind: Int, private val arg: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> NavigationView.selectFeature(owner as NavigationView, arg as MainScreenFeature)
        }
    }
}
