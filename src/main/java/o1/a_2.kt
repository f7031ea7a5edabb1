package o1

import coil.transform.Transformation

/** Coil's image transformation under the name the account rows list their avatar steps by. */
interface a_2 : Transformation
