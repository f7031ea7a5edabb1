package plainviews

import android.os.Bundle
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

    open fun saveWebViewState(outState: Bundle) {}

    open fun restoreViewState(bundle: Bundle?) {}

    open fun releaseOrientationLock() {}

    open fun destroyWebView() {}
}
