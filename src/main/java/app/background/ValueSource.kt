package app.background

/** Produces a value on request; a lazy built on it reads it once. */
fun interface ValueSource {
    fun produce(): Any?
}
