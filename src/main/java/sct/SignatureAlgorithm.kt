package sct

/**
 * TLS signature algorithm codes used in a digitally-signed struct.
 */
enum class SignatureAlgorithm(val value: Int) {
    ANONYMOUS(0),
    RSA(1),
    DSA(2),
    ECDSA(3),
}
