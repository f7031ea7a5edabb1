package com.yandex.passport.common.analytics

import android.content.Context
import android.os.Build
import com.yandex.passport.common.value.Uuid

/**
 * The analytical parameters the backend and the web pages get with each request: the app, its
 * version, the device and the install's identifiers when known.
 */
class AnalyticsHelper(
    private val context: Context,
    private val identifiersProvider: IdentifiersProvider,
    private val analyticsData: Any?,
    private val analyticsOptions: Any?,
) {
    fun getAnalyticalData(packageName: String?, version: String?): Map<String, String> {
        val identifiers = identifiersProvider.getIdentifiers()
        val data = linkedMapOf(
            "app_platform" to "android",
            "manufacturer" to Build.MANUFACTURER.orEmpty(),
            "model" to Build.MODEL.orEmpty(),
            "app_id" to (packageName ?: context.packageName),
        )
        version?.let { data["app_version_name"] = it }
        identifiers.deviceId?.let { data["deviceid"] = it }
        identifiers.uuid?.let { data["uuid"] = it }
        return data
    }

    fun getEventParams(applicationId: String?, sourceName: String?): Map<String, String> =
        getAnalyticalData(applicationId, sourceName)

    fun getUuid(): Uuid? = identifiersProvider.getIdentifiers().uuid?.let { Uuid(it) }
}
