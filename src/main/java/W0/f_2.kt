package W0

/** One side of a view's size: a number of pixels (m1.a_2) or undefined (m1.b_2.e). */
interface f_2
