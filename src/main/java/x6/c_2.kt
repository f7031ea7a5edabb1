package x6

/**
 * SlothTask kind 9's payload, under its shrunk name: the kind reads its current value ([a]) for
 * the two parts of the [z6.e_2] it builds. Nothing else in the tree names it.
 */
interface c_2 {
    fun a(): Value

    /** The value the kind reads: [a]'s d and [f]. */
    class Value(@JvmField val a: Part, @JvmField val f: Any?)

    class Part(@JvmField val d: Any?)
}
