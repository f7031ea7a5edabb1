package G1

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** View helpers of the account SDK's screens. */
object a_2 {
    /** A screen result with [code] and [extras] as its data. */
    @JvmStatic
    fun a(code: Int, extras: Bundle): ActivityResult = ActivityResult(code, Intent().putExtras(extras))

    /** A screen result with [code] and no data. */
    @JvmStatic
    fun b(code: Int): ActivityResult = ActivityResult(code, null)

    /**
     * Each click on the view runs block in a coroutine of the view's lifecycle owner (so it stops
     * with the screen), or of the main thread when the view has none.
     */
    @JvmStatic
    fun N(view: View, block: suspend CoroutineScope.() -> Unit) {
        view.setOnClickListener { v ->
            val scope = v.findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
            scope.launch(block = block)
        }
    }

    /** Each element of [list] through [transform], in order. */
    @JvmStatic
    fun <T, R> z(list: List<T>, transform: (T) -> R): List<R> = list.map(transform)
}
