package V3

/** An iterable whose elements come in the order of a comparator (n_2.c). */
interface y_2<E> : Iterable<E>
