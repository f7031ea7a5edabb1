/*
 * Registers each ConfigFlag under its name; registering the same name again replaces the earlier
 * FlagProperty.
 */
package app.expression

internal object FlagRegistry {
    val flags = mutableMapOf<String, FlagProperty>()

    val shared: FlagRegistry
        get() = this

    fun register(type: ConfigFlag) {
        // A null defaultValue fails the cast to Any and throws.
        flags[type.name] =
            FlagProperty(
                type.name,
                type.defaultValue as Any,
                type,
                LazyValueGetter(type, 0),
                LazyValueGetter(type, 1),
                FlagConverter(type, 0),
                FlagConverter(type, 1)
            )
    }
}
