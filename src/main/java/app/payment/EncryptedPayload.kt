package app.payment

/**
 * Card data encrypted for the backend: the Base64 cipher text and the name of the scheme
 * (the key and padding) it was encrypted with.
 */
data class EncryptedPayload(
    @JvmField val cipherText: String,
    @JvmField val cipherKey: String
)
