package plainviews

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

/** Holds the slot view a screen part puts its content in. */
class ThemedViewHolder(@JvmField val view: ThemedView) {
    /** Shows the logo slab's view in the slot. */
    fun setLogo(slab: LogoSlab) {
        view.setContent(checkNotNull(slab.root()) { "logo slab without a view" }.view)
    }

    /** Shows a screen part's view in the slot: its UI component, else its view. */
    fun show(part: BaseController) {
        view.setContent(checkNotNull(part.ui ?: part.view) { "screen part without a view" }.root)
    }

    private var shown: Slab? = null

    private val controllers = HashSet<ViewController<*, *>>()

    private var endsWithScreen = false

    /**
     * Shows the slab's view in the slot in place of the one shown before, which is unbound: what it
     * ran stops (was: never unbound, so the wait-for-connection slab, gone, still retried the
     * sign-in each time the network came back, over whatever the screen showed then). The slab
     * shown is bound: the error and wait-for-connection slabs lock the screen's orientation until
     * they are unbound (was: never bound, so the screen turned under them). A controller shown here
     * ends with the screen: its onDestroy runs once the screen is destroyed (was: never, so the
     * account picker's hide report never followed its show), and so does the slab shown then, which
     * is unbound (was: only a replaced slab was, so a sign-in screen closed while it waited for the
     * connection kept its network callback registered, and the screen with it, for good).
     */
    fun setSlab(slab: Slab) {
        if (shown !== slab) { (shown as? BasePresenter)?.unbind(); (slab as? BasePresenter)?.bind() }
        if (slab is ViewController<*, *>) controllers.add(slab)
        if (!endsWithScreen) view.findViewTreeLifecycleOwner()?.lifecycle?.let { endsWithScreen = true; it.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) { (shown as? BasePresenter)?.unbind(); controllers.forEach { it.onDestroy() } }
            }) }
        shown = slab
        view.setContent(slab.view)
    }
}
