/*
 * Produces the navigation module's lazily created components by kind: 0 a feature list, 1 a
 * ChallengeFeatureHost built from the module's dependencies and loading state, and any other value
 * a NavigationView built on the lazily obtained host.
 */
package app.challenge

class LazyComponentFactory(
    private val holder: NavigationModule,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val h = holder
        return when (kind) {
            0 -> {
                val list = ArrayList<Any>()
                val iterator = h.dependencies.featureProviderFactories.iterator()
                // An empty factory list yields an empty list; a non-empty one throws
                // ClassCastException for a non-null first item or NullPointerException for a null
                // one.
                if (iterator.hasNext()) {
                    // No factory of the expected type exists, so any element fails its cast.
                    val item = iterator.next()
                    if (item != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                emptyList<Any>() + list
            }
            1 -> ChallengeFeatureHost(
                h.dependencies.context,
                h.dependencies.featureProviderFactories,
                h.loadingState
            )
            else -> {
                NavigationView(
                    h.dependencies.metrica,
                    h.dependencies.context,
                    h.dependencies.platformViewProvider,
                    h.featuresLazy.value as ChallengeFeatureHost
                )
            }
        }
    }
}
