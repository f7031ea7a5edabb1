package plainviews

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewfactory.Ui
import viewfactory.UiComponent

/**
 * A screen part with a lifecycle: the host forwards pause, resume, state saving and destruction,
 * and render shows data. Each part overrides what it has.
 */
abstract class BaseController {
    open val view: Ui? get() = null

    open val ui: UiComponent? get() = null

    suspend fun render(data: Any?) = loadPage(data)

    open suspend fun loadPage(data: Any?) = updateLogo(data)

    open suspend fun updateLogo(data: Any?) {}

    open fun onPause() {}

    open fun onResume() {}

    private var host: LifecycleOwner? = null

    /**
     * The screen [owner] that shows this part hands it its pause and resume (once per screen; on a
     * screen already resumed it is resumed at once): a screen in the background pauses the web case's
     * web view and resumes it on return. No host handed them on, so its web view ran on unpaused.
     * The screen's destroy destroys the part's web view (was: handed on by nothing, so the web view of
     * a gone deletion or challenge page lived on).
     */
    fun attachTo(owner: LifecycleOwner) {
        if (host === owner) return
        host = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = this@BaseController.onResume()

            override fun onPause(owner: LifecycleOwner) = this@BaseController.onPause()

            override fun onDestroy(owner: LifecycleOwner) = this@BaseController.destroyWebView()
        })
    }

    open fun saveWebViewState(outState: Bundle) {}

    open fun restoreViewState(bundle: Bundle?) {}

    open fun releaseOrientationLock() {}

    open fun destroyWebView() {}
}
