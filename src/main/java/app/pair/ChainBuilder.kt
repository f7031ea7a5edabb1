package app.pair

import android.view.View

/** Collects the members of a chain in order, as (view id, weight) pairs. */
class ChainBuilder {
    @JvmField
    val pairs = ArrayList<Pair<Int, Float>>()

    fun addView(view: View, weight: Float = 0f) {
        pairs.add(view.id to weight)
    }
}
