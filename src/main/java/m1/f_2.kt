package m1

/** A view's measured size: width [a] and height [b]. */
data class f_2(@JvmField val a: W0.f_2, @JvmField val b: W0.f_2)
