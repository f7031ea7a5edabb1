package viewfactory

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Runs the action in the lifecycle scope of the view's owner on a long press; a view without an
 * owner does not take the press.
 */
open class LongClickWrapper(private val view: View, private val action: suspend () -> Unit) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val owner = view.findViewTreeLifecycleOwner() ?: return false
        owner.lifecycleScope.launch { action() }
        return true
    }
}
