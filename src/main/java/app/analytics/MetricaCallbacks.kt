package app.analytics

import analytics.CredentialStorage
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes AppMetrica's identifiers when its start-up answers and publishes them in the metrics
 * credential storage's uuid and device id flows.
 */
class MetricaCallbacks(private val storage: CredentialStorage) : StartupParamsCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onReceive(result: StartupParamsCallback.Result?) {
        result?.uuid?.let { (storage.uuid as MutableStateFlow<String>).value = it }
        result?.deviceId?.let { (storage.deviceId as MutableStateFlow<String>).value = it }
    }

    /** What the failed request still carries is taken all the same. */
    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) = onReceive(result)
}
