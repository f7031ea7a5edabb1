package com.yandex.passport.internal.flags

/**
 * A named feature flag with its default. The stored value (an experiment, an override) is a
 * string; the flag turns it into its own type, or null when it cannot.
 */
sealed class Flag<T>(val key: String, val defaultValue: T) {
    abstract fun parse(raw: String): T?

    override fun toString(): String = "Flag($key)"
}

class BooleanFlag(key: String, defaultValue: Boolean) : Flag<Boolean>(key, defaultValue) {
    override fun parse(raw: String): Boolean? = raw.toBooleanStrictOrNull()
}

class IntFlag(key: String, defaultValue: Int) : Flag<Int>(key, defaultValue) {
    override fun parse(raw: String): Int? = raw.toIntOrNull()
}

/** A flag holding a list of strings (URL lists): the stored value is comma separated. */
class Flag2(key: String, defaultValue: List<String>) : Flag<List<String>>(key, defaultValue) {
    override fun parse(raw: String): List<String> = raw.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

/** A flag holding one of the values of an enum: the stored value is the ordinal or the name. */
class EnumFlag<E : Enum<E>>(key: String, defaultValue: E, val values: Array<E>) : Flag<E>(key, defaultValue) {
    override fun parse(raw: String): E? =
        raw.toIntOrNull()?.let { values.getOrNull(it) } ?: values.firstOrNull { it.name.equals(raw, true) }
}
