package factory

import android.content.Context
import android.view.View
import app.feature.MainScreenFeature
import navhost.ItemState
import navhost.ViewItem

/** Builds a feature's content: the main screen's is the platform view of the navigation it belongs to. */
class ItemFactory(private val context: Context) {
    fun createItem(feature: MainScreenFeature): ViewItem =
        ItemState(feature.host.owner.platformViewProvider.invoke() as View)
}
