/*
 * Successful raw result holding list bytes and an optional signature. Equality, hashing and text
 * use array contents, not references.
 */
package ct.loglist

class RawLogListSuccess(
    val logList: ByteArray,
    val signature: ByteArray?,
) : RawLogListResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as RawLogListSuccess

        if (!logList.contentEquals(other.logList)) return false
        // Two null signatures compare as equal here.
        if (!signature.contentEquals(other.signature)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = logList.contentHashCode()
        result = 31 * result + signature.contentHashCode()
        return result
    }

    override fun toString(): String =
        "Success(logList=${logList.contentToString()}, signature=${signature.contentToString()})"
}
