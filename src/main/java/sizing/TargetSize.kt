package sizing

/** The size a decode aims at; a null side is undefined (it takes the source's). */
class TargetSize(val width: Int?, val height: Int?) {
    companion object {
        /** The source's own size. */
        @JvmField
        val ORIGINAL = TargetSize(null, null)

        /** Scale code: the image fills the target (the larger ratio). */
        const val FILL = 1

        /** Scale code: the image fits in the target (the smaller ratio). */
        const val FIT = 2
    }
}
