package sizing

/** The size a decode aims at; a null side is undefined (it takes the source's). */
class TargetSize(val width: Int?, val height: Int?) {
    companion object {
        /** The source's own size. */
        @JvmField
        val ORIGINAL = TargetSize(null, null)
    }
}

/** How the image fits the target: filling it (the larger ratio) or fitting in it (the smaller). */
enum class Scale { FILL, FIT }
