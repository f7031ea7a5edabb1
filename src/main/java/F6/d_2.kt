package F6

/**
 * What SlothTask kind 9 reads its payload's value as, under its shrunk name (the second part of
 * the [z6.e_2] it builds). Nothing else in the tree names it.
 */
interface d_2
