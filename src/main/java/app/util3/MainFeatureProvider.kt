package app.util3

import app.challenge.NavigationView
import app.feature.MainScreenFeature

/** Picks the feature the navigation bar starts on: the first one the screen's state lists. */
object MainFeatureProvider {
    fun defaultFeature(view: NavigationView): MainScreenFeature? =
        view.presenter.state.features.firstOrNull() as MainScreenFeature?
}
