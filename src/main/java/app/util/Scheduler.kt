package app.util

/** List helpers the flag callbacks use. */
object Scheduler {
    /** The items of [items] that [predicate] keeps, in their order. */
    @JvmStatic
    fun <T> filterItems(items: MutableList<T>, predicate: (T) -> Boolean): List<T> = items.filter(predicate)
}
