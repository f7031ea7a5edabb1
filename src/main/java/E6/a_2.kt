package E6

/**
 * What SlothTask kind 9 is run on, under its shrunk name: the kind builds a [z6.e_2] from it.
 * Nothing else in the tree names it; R8 left the kind no call on it.
 */
interface a_2
