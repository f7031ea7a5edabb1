package com.yandex.passport.internal.flags

/** Flag values the host build sets, before any experiment. Null: the source has none for the flag. */
interface FlagsSource {
    fun getValue(flag: Flag<*>): Any?
}

/** The build's own flag values: none, every flag falls through to experiments and defaults. */
class FlagsProvider : FlagsSource {
    override fun getValue(flag: Flag<*>): Any? = null
}
