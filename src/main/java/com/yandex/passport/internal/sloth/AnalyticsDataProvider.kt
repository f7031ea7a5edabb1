/*
 * Builds the analytics parameters and value that Sloth asks for. getAnalyticsParams gets the
 * application id and source name from the details provider, turns them into event parameters with
 * the helper, and may add the configured origin. getAnalyticsValue returns the helper's UUID
 * string.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.internal.common.ApplicationDetailsImpl
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.sloth.dependencies.AnalyticsProvider

/**
 * Реализация интерфейса получения аналитических данных
 *
 * Implementation of analytics data provider for Sloth
 */
internal class AnalyticsDataProvider(
    private val analyticsHelper: AnalyticsHelper,
    private val applicationDetailsProvider: ApplicationDetailsProvider,
    private val properties: PassportProperties
) : AnalyticsProvider {
    override suspend fun getAnalyticsParams(): Map<String, String> {
        // The details provider must be an ApplicationDetailsImpl, because getApplicationId is
        // reached through that type; any other implementation makes this cast throw
        // ClassCastException.
        val applicationId = (applicationDetailsProvider as ApplicationDetailsImpl).getApplicationId()
        val sourceName = applicationDetailsProvider.getSourceName()
        val baseParams = analyticsHelper.getEventParams(applicationId, sourceName)
        // The origin is added only when it is non-null and non-blank. For example, "  " leaves
        // baseParams unchanged, while "app" adds origin=app. Map plus keeps the right-hand value,
        // so this replaces any origin key already in baseParams.
        return properties.origin?.takeIf { it.isNotBlank() }?.let { origin ->
            baseParams + mapOf("origin" to origin)
        } ?: baseParams
    }

    /**
     * Gives null when the helper has no UUID.
     */
    override suspend fun getAnalyticsValue(): String? {
        return analyticsHelper.getUuid()?.value
    }
}
