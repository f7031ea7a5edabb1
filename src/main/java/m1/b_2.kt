package m1

/** The undefined size side ([e]): the view wraps its content. */
class b_2 private constructor() : W0.f_2 {
    override fun toString(): String = "Undefined"

    companion object {
        @JvmField
        val e = b_2()
    }
}
