package V3

/** A sorted collection that keeps the comparator [c] its elements are ordered by. */
abstract class n_2<E>(@JvmField val c: Comparator<in E>) : y_2<E>
