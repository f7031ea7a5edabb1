package factory

import android.content.Context
import android.view.View
import app.feature.MainScreenFeature
import navhost.ItemState
import navhost.ViewItem

/** Builds a feature's content: its state function turns the screen's context into its view. */
class ItemFactory(private val context: Context) {
    fun createItem(feature: MainScreenFeature): ViewItem =
        ItemState(feature.state.invoke(context) as View)
}
