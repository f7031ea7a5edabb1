/*
 * Empties the stored preferences of a given environment on the default dispatcher. After the call
 * on properties, every key is removed from the SharedPreferences that getPreferences returns for
 * that environment.
 */
package com.yandex.passport.internal.config

import app.coroutines.CoroutineContextHolder
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.FactoryBackendRequest2
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.reporters.PlainReporter

internal class ClearPreferencesUseCase(
    dispatchers: CoroutineDispatchers,
    private val storage: EnvironmentPreferences,
    request: FactoryBackendRequest2,
    reporter: PlainReporter,
    private val properties: PassportProperties,
) : CoroutineContextHolder<Environment, Unit>(dispatchers.defaultDispatcher) {
    override suspend fun run(params: Environment) = clearPreferences(params)

    private suspend fun clearPreferences(environment: Environment) {
        com.bumptech.glide.d_2.g0(properties)
        // If getPreferences returns null, nothing happens; otherwise apply saves the emptied state
        // asynchronously.
        storage.getPreferences(environment)?.edit()?.clear()?.apply()
    }
}
