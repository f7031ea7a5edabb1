package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.config.ClearPreferencesUseCase
import com.yandex.passport.internal.config.EnvironmentPreferences

/**
 * Signing in at another location than the stored one clears the environment's stored preferences
 * (they belong to the old location); the new location id is stored.
 */
internal class CheckLocationIdUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val clearPreferencesUseCase: ClearPreferencesUseCase,
    private val environmentPreferences: EnvironmentPreferences,
) : UseCase<LocationParams, Unit>(coroutineDispatchers.defaultDispatcher) {

    override suspend fun execute(params: LocationParams) = check(params)

    suspend fun check(params: LocationParams) {
        val stored = environmentPreferences.getPreference(params.environment, LOCATION_ID)
        if (stored != params.locationId.toString()) {
            if (stored != null) clearPreferencesUseCase.execute(params.environment)
            environmentPreferences.getPreferences(params.environment)
                ?.edit()?.putString(LOCATION_ID, params.locationId.toString())?.apply()
        }
    }

    private companion object {
        const val LOCATION_ID = "location_id"
    }
}
