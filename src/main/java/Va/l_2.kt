package Va

import java.util.concurrent.atomic.AtomicReference

/** The sequence [sequence] that can be iterated only once; a second iteration throws. */
class l_2(sequence: m_2) : Sequence<Any?> {
    private val ref = AtomicReference(sequence)

    override fun iterator(): Iterator<Any?> {
        val sequence = ref.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
