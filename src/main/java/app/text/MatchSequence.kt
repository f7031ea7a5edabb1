package app.text

/**
 * The parts of input between the matches that nextMatch finds (index and length of each match),
 * from startIndex on; a positive limit caps the number of parts.
 */
class MatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
