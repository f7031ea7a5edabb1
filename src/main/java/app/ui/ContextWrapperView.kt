package app.ui

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.jsbridge.PlatformActivityComponent
import app.jsbridge.PlatformView
import loading.OverlayController

/**
 * The platform screen's content: the web view container, the progress state and the overlay. The
 * platform view is built on first request, loads the platform page at once and takes the screen's
 * intent.
 */
class ContextWrapperView(
    context: ContextThemeWrapper,
    private val component: PlatformActivityComponent,
) : FrameLayout(context) {
    private val webViewContainer = FrameLayout(context)
    private val progressStateView = StateView(context)
    private val overlay = View(context)
    private var platformView: PlatformView? = null

    init {
        addView(webViewContainer)
        addView(progressStateView)
        addView(overlay)
        overlay.visibility = GONE
    }

    fun getPlatformView(): PlatformView = platformView ?: PlatformView(
        context as ContextThemeWrapper, this, webViewContainer, progressStateView, OverlayController(overlay),
        component, component.featureDelegate, emptyList<Any>(),
    ).also {
        platformView = it
        it.webViewController.sessionManager.load(component.activity.appComponent.bradeNix.platformUrl)
        // The screen's intent, which came before this view (and its deeplink handler) existed.
        component.handleIntent(component.activity.intent)
    }
}
