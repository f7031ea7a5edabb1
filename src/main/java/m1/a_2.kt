package m1

/** A size side of [a] pixels. */
data class a_2(@JvmField val a: Int) : W0.f_2
