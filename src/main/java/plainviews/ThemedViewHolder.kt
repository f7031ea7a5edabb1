package plainviews

/** Holds the slot view a screen part puts its content in. */
class ThemedViewHolder(@JvmField val view: ThemedView)
