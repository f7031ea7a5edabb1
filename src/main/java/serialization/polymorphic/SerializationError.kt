package serialization.polymorphic

/** A failure to encode or decode a value. */
typealias SerializationError = kotlinx.serialization.SerializationException
