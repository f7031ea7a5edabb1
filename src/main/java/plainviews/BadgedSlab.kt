package plainviews

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import viewfactory.ViewHolder

/**
 * A list row slab (an account with its badges): its view is the root of the row's view holder with
 * the layout params the row asks for, and each item is shown by the row's suspending bind.
 */
abstract class BadgedSlab : Slab() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    abstract fun getViewHolder(): ViewHolder

    open fun createLayoutParams(view: View): ViewGroup.LayoutParams? = view.layoutParams

    /** The row's suspending bind, in the form the rows write it (it shares its name with Slab.bind). */
    abstract fun bind(data: Any?, continuation: Continuation<Unit>): Any?

    override val view: View by lazy { getViewHolder().root.also { it.layoutParams = createLayoutParams(it) } }

    override fun bind(data: Any?) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { bind(data, it) } }
    }
}
