package app.bradenix

import app.util.isNetworkAvailable

/**
 * [BradeNixManager.checkProxy] — при наличии сети обновляет URL платформы,
 * с перезапуском приложения, если они изменились
 */
internal suspend fun BradeNixManager.proxyCheckCoroutine() {
    // Offline checks do nothing. Changed URLs restart the app.
    if (context.isNetworkAvailable()) {
        updatePlatformUrls(redirectOnChange = true, attempt = 0)
    }
}
