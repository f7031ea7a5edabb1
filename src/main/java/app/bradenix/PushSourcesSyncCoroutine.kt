/*
 * Refreshes the saved proxy configuration from stored hosts plus push sources kept as JSON in
 * preferences. The current saved response serves as the revision baseline. A new response is saved
 * only while its expiry lies in the future, and only then, with network, are the platform URLs
 * refreshed, without restarting the app.
 */
package app.bradenix

import app.util.decodeJsonValue
import app.util.isNetworkAvailable
import com.yandex.go.bradenix.models.Host
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * [BradeNixManager.fetchProxyUpdates]
 * выбирается proxy из сохраненных хостов и PushSources,
 * с учетом последнего сохраненного proxy
 */
internal suspend fun BradeNixManager.pushSourcesSync() {
    val currentResponse     = dataStore.loadResponse()
    val savedSources        = dataStore.getPreferences().getString(BradeNixManager.PUSH_SOURCES_KEY, "").orEmpty()
    // An empty or malformed value yields an empty list. CancellationException is rethrown so that
    // cancelling the coroutine still works.
    val savedSourcesToHosts = runCatching { savedSources.decodeJsonValue<List<Host>>() }
        .onFailure { if (it is CancellationException) throw it; it.toString() }.getOrDefault(emptyList())

    // merge sources hosts
    val hosts = (dataStore.getAllHosts() + savedSourcesToHosts).distinctBy { it.baseUrl }

    // request all proxies and get earliest successful
    val successfulResponse = proxyRepository.selectProxyResponse(currentResponse, hosts)
    // Null means no network or no host returned a new revision, and in that case nothing is saved.
    if (successfulResponse != null) {
        // An expiry that cannot be parsed becomes the current time, so the comparison below almost
        // always treats it as expired. Z expects an offset such as +0300.
        val expiredAt = successfulResponse.expired
            .let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(it) }.getOrNull() } ?: Date()
        val isSuccessfulUpdateOutdated = (Date() > expiredAt) // конфиг грозится протухнуть

        // save valid response
        if (!isSuccessfulUpdateOutdated) {
            dataStore.saveResponse(successfulResponse)

            if (context.isNetworkAvailable()) {
                // With redirectOnChange false, the new URL is stored but the app is not restarted.
                updatePlatformUrls(redirectOnChange = false, attempt = 0)
            }
        }
    }

}
