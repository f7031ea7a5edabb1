package plainviews

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import viewfactory.ViewCreator
import viewfactory.ViewHolder

/**
 * A screen part driven by states of type S, shown through a router of type R. It is a slab: its
 * view is the one its view creator builds, and each state bound to it is handled in turn.
 */
abstract class ViewController<S, R> : Slab() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    abstract val viewCreator: ViewCreator

    override val view: View get() = (viewCreator as ViewHolder).root

    abstract suspend fun handle(state: S)

    @Suppress("UNCHECKED_CAST")
    override fun bind(data: Any?) {
        scope.launch { handle(data as S) }
    }

    open fun onDestroy() {}
}
