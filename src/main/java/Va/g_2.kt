package Va

/** The values of [sequence], each passed through [transform]. */
class g_2(private val sequence: m_2, private val transform: M7.f_2) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.map(transform).iterator()
}
