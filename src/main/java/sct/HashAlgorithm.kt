package sct

/**
 * TLS hash algorithm codes used in a digitally-signed struct.
 */
enum class HashAlgorithm(val value: Int) {
    NONE(0),
    MD5(1),
    SHA1(2),
    SHA224(3),
    SHA256(4),
    SHA384(5),
    SHA512(6),
}
