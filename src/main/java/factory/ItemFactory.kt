package factory

import android.content.Context
import app.feature.MainScreenFeature
import app.jsbridge.PlatformView
import navhost.ItemState
import navhost.ViewItem

/**
 * Builds a feature's content: the main screen's is the platform view's root (the screen's web view
 * container, progress and overlay), from the platform view provider of the navigation hosting it.
 */
class ItemFactory(private val context: Context) {
    fun createItem(feature: MainScreenFeature): ViewItem =
        ItemState((feature.host.owner.platformViewProvider.invoke() as PlatformView).rootView)
}
