package errors

import java.io.IOException

/**
 * A signed certificate timestamp in a certificate could not be read.
 */
class SctParseException(message: String) : IOException(message)
