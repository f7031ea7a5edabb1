package Aa

/** Joins parts with the separator [a]. */
class e_2(@JvmField val a: String) {

    companion object {
        /** A part as text: itself when it is already a CharSequence, else its toString(). */
        @JvmStatic
        fun c(part: Any?): CharSequence = part as? CharSequence ?: part.toString()
    }
}
