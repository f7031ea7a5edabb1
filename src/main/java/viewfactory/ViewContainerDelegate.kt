package viewfactory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/** The ViewContainer a view group delegates to: it adds views to the group attached to it. */
class ViewContainerDelegate<LP : ViewGroup.LayoutParams>(
    override val ctx: Context,
    private val layoutParamsFactory: (Int, Int) -> LP,
) : ViewContainer<LP> {
    private var root: ViewGroup? = null

    override fun attachTo(root: ViewGroup) {
        this.root = root
    }

    override fun generateLayoutParams(width: Int, height: Int): LP = layoutParamsFactory(width, height)

    override fun View.addToParent() {
        val parent = checkNotNull(root) { "ViewContainer is not attached to a view group" }
        // A ConstraintSet places views by id, so a view going into a ConstraintLayout gets one.
        if (parent is ConstraintLayout && id == View.NO_ID) {
            id = View.generateViewId()
        }
        parent.addView(this)
    }
}
