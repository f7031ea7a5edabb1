package app.notification2

/** Sequence steps as static calls (kotlin.sequences' filter and mapTo). */
object Scheduler {
    @JvmStatic
    fun <T> filter(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = sequence.filter(predicate)

    /** Maps every element into [destination] and returns it. */
    @JvmStatic
    fun <T, R, C : MutableCollection<in R>> mapTo(sequence: Sequence<T>, transform: (T) -> R, destination: C): C =
        sequence.mapTo(destination, transform)
}
