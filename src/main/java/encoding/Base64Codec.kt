package encoding

/**
 * A Base64 variant: the URL-safe alphabet ('-' and '_') or the standard one, and whether the MIME
 * scheme is used (characters outside the alphabet are skipped on decoding).
 */
class Base64Codec(val urlSafe: Boolean, val mimeScheme: Boolean) {
    companion object {
        /** The standard alphabet, no MIME line handling. */
        @JvmField
        val DEFAULT = Base64Codec(false, false)
    }
}
