package Va

/** The pairs of [first] and [second] at the same position; it ends with the shorter one. */
class e_2(private val first: m_2, private val second: m_2) : Sequence<Pair<Any?, Any?>> {
    override fun iterator(): Iterator<Pair<Any?, Any?>> = first.zip(second).iterator()
}
