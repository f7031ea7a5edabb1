package q6

/**
 * The theme source SlothTask kind 10 reads the screen's night mode for, under its shrunk name; the
 * kind then reads it as an [e6.a_2]. Nothing else in the tree names it, and R8 left the kind only
 * the night-mode read and a NullPointerException, so no member is called on it.
 */
interface d_2
