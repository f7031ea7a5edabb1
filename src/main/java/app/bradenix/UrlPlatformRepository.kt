package app.bradenix

import com.yandex.go.bradenix.models.Host

/**
 * Host and proxy selection as the rest of the app calls it.
 */
interface UrlPlatformRepository {
    fun refreshPlatformUrls()

    fun checkProxy()

    fun blockHost(proxy: Host)

    fun fetchProxyUpdates()
}
