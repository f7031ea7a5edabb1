package app.text

/** Texts cut by index ranges. */
object StringRanges {
    /** The part of [text] in [range], both ends included. */
    fun substring(text: CharSequence, range: IntRange): String = text.subSequence(range.first, range.last + 1).toString()
}
