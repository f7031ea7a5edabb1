package viewutils

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import layoutdsl.BackgroundBuilder

/** View helpers of the layout DSL: click actions run as coroutines, backgrounds from resources. */
object Scheduler {
    /**
     * On each click the action runs in the lifecycle scope of the view's owner; a view without an
     * owner ignores the click.
     */
    @JvmStatic
    fun launchWhenAttached(view: View, action: suspend () -> Unit) {
        view.setOnClickListener {
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { action() }
        }
    }

    @JvmStatic
    fun onClick(view: View, action: suspend () -> Unit) = launchWhenAttached(view, action)

    @JvmStatic
    fun backgroundColor(builder: BackgroundBuilder, colorRes: Int) = ViewColors.setBackgroundColor(builder.view, colorRes)
}
