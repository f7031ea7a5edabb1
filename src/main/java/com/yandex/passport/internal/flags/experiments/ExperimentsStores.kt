package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.content.SharedPreferences
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.report.CommonParamsProvider
import com.yandex.passport.internal.report.reporters.ReporterHolder

/** Experiment values set by hand on this device; they win over fetched ones. */
class ExperimentsOverrides(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE)

    fun getValue(key: String): String? = preferences.getString(key, null)

    /** Every overridden experiment, by name. */
    fun getAll(): Map<String, Any?> = preferences.all
}

/** Experiment values fixed for the running session ("experiments_current_session"). */
class ExperimentsCurrentSession(private val preferences: SharedPreferences) {
    fun getValue(key: String): String? = preferences.getString(key, null)
}

/** Keeps only the experiments meant for this app's package. */
class PackageExperimentsFilter(val packageName: String)

class ExperimentsFilter(val packageExperimentsFilter: PackageExperimentsFilter)

/** The fetched experiments, kept in the "experiments" preferences. */
class ExperimentsHolder(
    val clock: Clock,
    private val preferences: SharedPreferences,
    val experimentsFilter: ExperimentsFilter,
    val reporterHolder: ReporterHolder,
    val commonParamsProvider: CommonParamsProvider,
    val experimentsCurrentSession: ExperimentsCurrentSession
) {
    fun getValue(key: String): String? = preferences.all[key]?.toString()
}
