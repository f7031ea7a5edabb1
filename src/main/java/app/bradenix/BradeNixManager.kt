/*
 * Keeps the platform's web view URL pointed at a working host. It asks the URL group source for a
 * platform host, stores the resulting PlatformUrls in the holder and its preferences, and can
 * restart the app into PlatformActivity when the URL changes. If no host comes back, or the source
 * fails with ProxyException, it re-selects a proxy response from saved hosts and tries again, up
 * to three retries. Public entry points launch their work on a private background scope, and
 * fetchProxyUpdates starts a push sources sync only when none it started is still running.
 */
package app.bradenix

import android.content.Context
import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix
import com.yandex.go.bradenix.models.Host
import com.yandex.go.features.bradenix.PlatformUrls
import com.yandex.go.ui.PlatformActivity
import app.util.serializeToString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BradeNixManager(
    internal val context: Context,
    private val proxyHolder: PlatformUrlsHolder,
    internal val dataStore: ProxyRepository2,
    internal val proxyRepository: ProxyRepository,
    private val urlSource: UrlGroupSource,
    internal val workerDelegate: LocalStorage,
) : UrlPlatformRepository {

    /**
     * Re-runs proxy selection with the saved response as the fallback and no push sources, saves
     * any newer response, then asks for URLs again with attempt plus one. Attempts 0, 1 and 2
     * proceed and 3 stops, so one chain makes at most three retries. Without network the selection
     * returns null, but the retry still happens.
     */
    private suspend fun retryProxySelection(redirectOnChange: Boolean, attempt: Int) {
        if (attempt >= 3) return
        val current = dataStore.loadResponse()
        proxyRepository.selectProxyResponse(current, emptyList())?.let {
            dataStore.saveResponse(it)
        }
        updatePlatformUrls(redirectOnChange, attempt + 1)
    }

    /**
     * With SupervisorJob, a child that fails does not cancel the scope or its other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The platform page the web view opens: the selected host's web view URL. */
    val platformUrl: String get() = proxyHolder.platformUrls.webViewUrl
    
    // Its resume frame (BypassLoadContinuation) calls it by this name, which internal would mangle.
    @JvmName("updatePlatformUrls")
    internal suspend fun updatePlatformUrls(redirectOnChange: Boolean, attempt: Int) {
        // Only a ProxyException leads to a retry; any other failure ends the update with nothing
        // changed.
        urlSource.selectUrlGroup().onFailure { e ->

            if (e is ProxyException) {
                retryProxySelection(redirectOnChange, attempt)
            }

        }.onSuccess { urls ->
            val host    = urls?.platform
            if (host != null) {
                var isOK    = false
                val urls    = PlatformUrls(host.baseUrl)
                // isOK stays false when the URLs are unchanged, so an unchanged host never causes
                // a restart. The holder is updated in memory even if the commit below fails.
                if (urls != proxyHolder.platformUrls) {
                    proxyHolder.platformUrls = urls
                    // commit() writes synchronously and reports success, so the new value is on
                    // disk before any restart.
                    isOK = proxyHolder.preferences.edit()
                        .putString(PLATFORM_URLS_KEY, urls.serializeToString())
                        .commit()
                }
                // triggerRebirth ends the current process and starts PlatformActivity in a new
                // one.
                if (isOK && redirectOnChange) {
                    ProcessPhoenix.triggerRebirth(context, Intent(context, PlatformActivity::class.java))
                }
            }
            else {
                // A success with no URL group or no platform host is handled like a
                // ProxyException.
                retryProxySelection(redirectOnChange, attempt)
            }
        }
    }

    override fun refreshPlatformUrls() {
        scope.launch {
            updatePlatformUrls(redirectOnChange = true, attempt = 0)
        }
    }

    /**
     * Refreshes only when the network is available, and restarts the app if the URL changed.
     */
    override fun checkProxy() {
        scope.launch {
            proxyCheckCoroutine()
        }
    }

    override fun blockHost(proxy: Host) {
        // The host is recorded synchronously before the sync worker is launched, so the worker
        // already sees the block.
        dataStore.addBlockHost(proxy)
        scope.launch {
            workerDelegate.urlSyncWorker()
        }
    }

    /** The proxy sync job's work (SyncProxyWorker): the push sources sync, run to its end. */
    suspend fun syncProxies() {
        // Unlike fetchProxyUpdates, this runs in the caller's coroutine and ignores the job guard.
        pushSourcesSync()
    }

    /**
     * Last sync launched by fetchProxyUpdates, used only to avoid starting a second one while it
     * runs.
     */
    private var job: Job? = null

    override fun fetchProxyUpdates() {
        if (job?.isActive != true) {
            job = scope.launch {
                pushSourcesSync()
            }
        }
    }

    companion object {
        internal const val PUSH_SOURCES_KEY = "com.yandex.go.features.bradenix.PUSH_SOURCES"
        internal const val PLATFORM_URLS_KEY    = "com.yandex.go.features.bradenix.BasePlatformUrls"
    }

}
