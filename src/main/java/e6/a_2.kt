package e6

/**
 * What SlothTask kind 10 reads its theme source ([q6.d_2]) as, under its shrunk name. Nothing
 * else in the tree names it; R8 left the kind no call on it.
 */
interface a_2
