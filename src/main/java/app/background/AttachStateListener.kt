package app.background

import android.view.View
import app.challenge.FeatureLoadCoroutine
import app.challenge.NavigationView
import app.feature.MainScreenFeature
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Follows a view's window attachment; kind 3 is the navigation view: attached, it shows the
 * default feature (the main screen, whose content is the platform view) when none is selected yet,
 * then loads the features on its scope and follows the bar's visibility; detached, that work is
 * cancelled.
 */
class AttachStateListener(private val kind: Int, private val owner: Any) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        val navigationView = owner as NavigationView
        val host = navigationView.presenter
        if (navigationView.selectedFeature == null) {
            NavigationView.selectFeature(navigationView, navigationView.defaultFeatureLazy.value as MainScreenFeature)
        }
        host.scope = navigationView.scope
        navigationView.scope.launch {
            FeatureLoadCoroutine(host, host.featureProviderFactories, navigationView).invoke(this)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val navigationView = owner as NavigationView
        navigationView.presenter.scope = null
        navigationView.scope.coroutineContext.cancelChildren()
    }
}
