package slots

import android.view.View

/** A view with named slots: [resolve] gives the view standing in the slot of [key], or null. */
interface SlotView {
    fun resolve(key: SlotKey): View?
}
