package app.analytics

import analytics.CredentialStorage
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes AppMetrica's identifiers when its start-up answers, publishes them in the metrics
 * credential storage's uuid and device id flows and keeps them in its store, where the next
 * start's storage reads them before AppMetrica answers again.
 */
class MetricaCallbacks(private val storage: CredentialStorage) : StartupParamsCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onReceive(result: StartupParamsCallback.Result?) {
        result?.uuid?.let {
            (storage.uuid as MutableStateFlow<String>).value = it
            storage.store.putString("KEY_UUID", it)
        }
        result?.deviceId?.let {
            (storage.deviceId as MutableStateFlow<String>).value = it
            storage.store.putString("KEY_DEVICE_ID", it)
        }
    }

    /** What the failed request still carries is taken all the same. */
    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) = onReceive(result)
}
