package app.util3

import app.challenge.InsetsListener
import app.challenge.NavigationView
import app.feature.LocalIcon
import app.feature.MainScreenFeature
import app.feature.TitleRes

/**
 * The feature the navigation bar starts on: the main screen (its own icon and title), hosted by
 * the navigation view; attaching it does nothing more.
 */
object MainFeatureProvider {
    fun defaultFeature(view: NavigationView): MainScreenFeature =
        MainScreenFeature(LocalIcon(), TitleRes(), EmptyLambda.EMPTY, InsetsListener(view))
}
