package M7

/** A function of one value. */
typealias f_2 = (Any?) -> Any?
