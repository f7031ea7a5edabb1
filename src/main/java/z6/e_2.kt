package z6

/**
 * What SlothTask kind 9 builds, under its shrunk name: its target [a] with the two parts [b] and
 * [c] it reads from the payload. Nothing else in the tree names it or builds kind 9.
 */
class e_2(@JvmField val a: E6.a_2, @JvmField val b: F6.d_2, @JvmField val c: Any?)
