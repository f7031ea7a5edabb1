package V3

/** The natural order ([a]): what a SortedSet without a comparator is sorted by. */
object q_2 {
    @JvmField
    val a: Comparator<Comparable<Any>> = naturalOrder()
}
