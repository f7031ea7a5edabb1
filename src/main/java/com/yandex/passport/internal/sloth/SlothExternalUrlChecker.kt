package com.yandex.passport.internal.sloth

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.config.EnvironmentPreferences
import com.yandex.passport.internal.properties.PassportProperties

/** Whether a URL a page opens leaves the account pages (its host is not the configured passport host). */
class SlothExternalUrlChecker(
    private val properties: PassportProperties,
    private val environmentPreferences: EnvironmentPreferences,
) {
    fun isExternal(url: String): Boolean {
        val host = CommonUrl.getHost(url) ?: return false
        val passportHost = properties.passportUrlOverride?.let { CommonUrl.getHost(it) }
        return passportHost == null || host != passportHost
    }
}
