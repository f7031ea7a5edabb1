package m1

import android.view.View

/** The view [a] whose size is measured, and whether its padding is taken off ([b]). */
class e_2(@JvmField val a: View, @JvmField val b: Boolean)
