package app.expression

import java.util.concurrent.CopyOnWriteArrayList

/** The flag values received so far (name and value), in the order they came. */
class FlagCache {
    val entries = CopyOnWriteArrayList<Pair<String, String>>()

    fun add(entry: Pair<String, String>) {
        entries.add(entry)
    }

    companion object {
        @JvmField
        val shared = FlagCache()
    }
}

/** Where flag values come from. */
object FlagSources {
    const val primary = "experiments"
}
