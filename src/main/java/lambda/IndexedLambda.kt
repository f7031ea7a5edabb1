package lambda

import app.challenge.NavigationView
import app.util3.MainFeatureProvider

/** A deferred call picked by kind: 8 resolves the navigation view's default feature. */
class IndexedLambda(private val source: Any, private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (source as MainFeatureProvider).defaultFeature(owner as NavigationView)
    }
}
