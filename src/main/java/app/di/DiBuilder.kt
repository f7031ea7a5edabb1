package app.di

/**
 * The dependencies a payment screen hands the fragments it hosts, keyed by the type they are
 * asked for under (PreselectLazyProvider kind 1 fills one with the screen's component and its
 * view model dependencies). A later value for the same type replaces the earlier one.
 */
class DiBuilder {
    @JvmField
    val dependencies = LinkedHashMap<Class<*>, Any?>()

    fun add(type: Class<*>, value: Any?) {
        dependencies[type] = value
    }
}
