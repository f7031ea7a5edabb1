package com.yandex.passport.common.analytics

import android.content.Context
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.CoroutineScopes
import com.yandex.passport.common.value.DeviceId
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration

/** The device id and uuid the metrics SDK gave this install; null while it has none. */
class Identifiers(@JvmField val deviceId: String?, @JvmField val uuid: String?)

/** The install's identifiers, as the metrics SDK (AppMetrica) knows them. */
class IdentifiersProvider(
    private val context: Context,
    private val coroutineScopes: CoroutineScopes,
    private val coroutineDispatchers: CoroutineDispatchers,
) {
    /** What the SDK has now, without asking it to fetch anything. */
    fun getIdentifiers(): Identifiers = Identifiers(
        runCatching { AppMetrica.getDeviceId(context) }.getOrNull(),
        runCatching { AppMetrica.getUuid(context) }.getOrNull(),
    )

    /** Asks the SDK for the device id and waits for it at most timeout; the value is null if none came. */
    suspend fun getIdentifiers(timeout: Duration): DeviceId = DeviceId(
        withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine<String?> { continuation ->
                val callback = object : StartupParamsCallback {
                    override fun onReceive(result: StartupParamsCallback.Result?) {
                        if (continuation.isActive) continuation.resume(result?.deviceId)
                    }

                    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) {
                        if (continuation.isActive) continuation.resume(result?.deviceId)
                    }
                }
                runCatching {
                    AppMetrica.requestStartupParams(context, callback, listOf(StartupParamsCallback.APPMETRICA_DEVICE_ID))
                }.onFailure { if (continuation.isActive) continuation.resume(null) }
            }
        }
    )
}
