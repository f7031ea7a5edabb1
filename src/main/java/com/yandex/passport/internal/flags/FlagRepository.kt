package com.yandex.passport.internal.flags

import com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides

/**
 * The value of a flag: a local override first, then the build's source, then the experiment value
 * fixed for this session, then the fetched experiments, then the flag's default.
 */
class FlagRepository(
    val flagsSource: FlagsSource,
    val experimentsHolder: ExperimentsHolder,
    val experimentsOverrides: ExperimentsOverrides,
    val experimentsCurrentSession: ExperimentsCurrentSession
) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(flag: Flag<T>): T = getFlag(flag) as T

    fun getFlag(flag: Any?): Any? {
        flag as Flag<*>
        experimentsOverrides.getValue(flag.key)?.let { raw -> flag.parse(raw)?.let { return it } }
        flagsSource.getValue(flag)?.let { return it }
        experimentsCurrentSession.getValue(flag.key)?.let { raw -> flag.parse(raw)?.let { return it } }
        experimentsHolder.getValue(flag.key)?.let { raw -> flag.parse(raw)?.let { return it } }
        return flag.defaultValue
    }
}
