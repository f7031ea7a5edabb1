package app.network

/** One collected text value. */
class StringEntry(@JvmField val value: String)

/** Collects text values (URLs ...) in the order they come. */
class ValueCollector {
    @JvmField
    val values: MutableList<StringEntry> = ArrayList()
}

/** The names of the flags registered with the app. */
class RegisteredFlags(@JvmField val names: Collection<String>)
