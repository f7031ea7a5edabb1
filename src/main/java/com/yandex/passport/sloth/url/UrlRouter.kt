package com.yandex.passport.sloth.url

import com.yandex.passport.internal.sloth.IsEulaUrlReference
import com.yandex.passport.sloth.ui.dependencies.SlothDependencyProvider

/** What to do with a URL a page goes to: EULA links open outside the web view, the rest load in it (null). */
class UrlRouter internal constructor(
    private val isEulaUrl: IsEulaUrlReference,
    private val defaults: UrlDefaults,
    private val dependencies: SlothDependencyProvider?,
) {
    fun route(url: String): UrlCommand? = if (isEulaUrl.reference(url)) ExternalUrlCommand(url, false) else null
}
