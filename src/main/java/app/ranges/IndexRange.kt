package app.ranges

/** A range of indices in a text, both ends included. */
typealias IndexRange = IntRange
