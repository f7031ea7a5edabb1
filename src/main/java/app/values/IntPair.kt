package app.values

/** Two whole numbers kept together. */
data class IntPair(val first: Int, val second: Int)
