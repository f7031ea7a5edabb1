package plainviews

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import viewfactory.ViewHolder

/**
 * A slab whose data goes to a suspending performBind, run while the slab is bound; unbind cancels
 * what is running.
 */
abstract class BasePresenter : Slab() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    abstract fun getViewHolder(): ViewHolder

    override val view: View get() = getViewHolder().root

    abstract suspend fun performBind(data: Any?)

    override fun bind(data: Any?) {
        scope.launch { performBind(data) }
    }

    open fun bind() {}

    open fun unbind() {
        scope.coroutineContext.cancelChildren()
    }
}
