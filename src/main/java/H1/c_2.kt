package H1

/** The outcome of a command: [a_2] holds the reply, [b_2] the error the command ended with. */
sealed class c_2

class a_2(@JvmField val value: Any?) : c_2()

class b_2(@JvmField val value: Any?) : c_2()
