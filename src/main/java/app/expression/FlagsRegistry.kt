package app.expression

/** The flag manager whose last update completed: published once every store is updated. */
object FlagsRegistry {
    @JvmStatic
    @Volatile
    var current: FlagsHolder? = null
}
