package app.bradenix

import com.yandex.go.bradenix.models.UrlGroup

/**
 * Picks the URL group the app should use now; a ProxyException failure asks for a new proxy
 * config first.
 */
interface UrlGroupSource {
    suspend fun selectUrlGroup(): Result<UrlGroup?>
}
