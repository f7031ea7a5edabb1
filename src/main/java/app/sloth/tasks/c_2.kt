package app.sloth.tasks

/** A preferences DataStore by name [a]; SlothTask kind 0 gives the file it is kept in. */
class c_2(@JvmField val a: String)
