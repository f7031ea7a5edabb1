package coordinator

import androidx.coordinatorlayout.widget.CoordinatorLayout

/** Layout params of a child of the DSL's CoordinatorLayout container. */
class CoordinatorParams(width: Int, height: Int) : CoordinatorLayout.LayoutParams(width, height)
