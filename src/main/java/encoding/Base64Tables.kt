package encoding

/**
 * Base64 decoding tables indexed by byte value: the sextet of each alphabet symbol, -2 for the pad
 * '=', and -1 for any other byte.
 */
object Base64Tables {
    @JvmField
    val decodeMap: IntArray = table("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")

    @JvmField
    val urlSafeDecodeMap: IntArray = table("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")

    private fun table(alphabet: String): IntArray {
        val map = IntArray(256) { -1 }
        alphabet.forEachIndexed { index, symbol -> map[symbol.code] = index }
        map['='.code] = -2
        return map
    }
}
