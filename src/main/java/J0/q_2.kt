package J0

/** The two no-argument callbacks ApiUtils implements as no-ops (e, b). */
interface q_2 {
    fun e()

    fun b()
}
