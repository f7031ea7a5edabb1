package util

import android.view.View
import android.view.ViewGroup

/**
 * Fits [container] (the sheet that holds a screen) to [view] after the screen changed: the view is
 * measured at the container's width, and the container takes its height. Without a container
 * nothing changes.
 */
fun adjustToContainer(view: View, container: ViewGroup?) {
    if (container == null) {
        return
    }
    val widthSpec = View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(widthSpec, heightSpec)
    val params = container.layoutParams ?: return
    params.height = view.measuredHeight
    container.layoutParams = params
}
