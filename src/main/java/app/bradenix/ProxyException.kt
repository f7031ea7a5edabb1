package app.bradenix

/**
 * A failure that a fresh proxy config can cure: the URL selection asks for one and tries again.
 */
open class ProxyException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
