package plainviews

/** A screen part standing in a slot view. */
class PlainViewImpl(@JvmField val view: ThemedView)
