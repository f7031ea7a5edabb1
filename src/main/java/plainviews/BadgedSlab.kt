package plainviews

/** A list row slab (an account with its badges). */
abstract class BadgedSlab : Slab()
