package common

/** Helpers over the lists the payment screens keep. */
object Lists {
    /** A copy the caller may keep: later changes to the source list do not reach it. */
    fun prepare(list: List<*>): List<Any?> = ArrayList(list)
}
