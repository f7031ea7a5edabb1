package slots

import android.view.View
import android.view.ViewGroup

/**
 * Puts a slot's view into [container] once the slot view is ready (dispatch2 SwitchLambda kind 2
 * resolves [pendingSlot] there, inserts the view and clears the pending key).
 */
class SlotBinder(@JvmField val container: ViewGroup) {
    @JvmField
    var pendingSlot: SlotKey? = null

    /** The container shows [view] alone; a null view leaves it empty. */
    fun insert(view: View?) {
        container.removeAllViews()
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
    }
}
