/*
 * Builds one ordered map of app, platform and device identifiers and attaches it to outgoing
 * calls: as headers on a backend request builder, and as query parameters on a frontend Uri
 * builder.
 */
package com.yandex.passport.internal.network

import android.net.Uri
import android.os.Build
import com.yandex.passport.common.Clock
import com.yandex.passport.common.analytics.IdentifiersProvider
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.common.network.BaseRequestBuilder

/**
 * Adds the query parameters every backend request and frontend page carries: the host
 * application, the platform, the device.
 */
class UrlDispatcher(
    private val identifiersProvider: IdentifiersProvider,
    private val applicationDetailsProvider: ApplicationDetailsProvider,
    private val clock: Clock,
) {
    suspend fun resolveBaseUrl(requestBuilder: BaseRequestBuilder) {
        // The whole map goes to addHeaders as it is, null values included.
        requestBuilder.addHeaders(commonParams())
    }

    suspend fun resolveFrontendUrl(builder: Uri.Builder) {
        // A null value is skipped, so the page never gets that parameter at all rather than an
        // empty one.
        for ((name, value) in commonParams()) if (value != null) builder.appendQueryParameter(name, value)
    }

    private fun commonParams(): Map<String, String?> = linkedMapOf(
        "app_id" to applicationDetailsProvider.applicationId,
        "app_platform" to "android",
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "deviceid" to identifiersProvider.getIdentifiers().deviceId,
    )
}
