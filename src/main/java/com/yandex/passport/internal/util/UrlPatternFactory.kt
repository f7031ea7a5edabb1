/*
 * Produces freshly compiled patterns on every call, chosen by kind: kind 0 yields a map from host
 * patterns to LegalUrlHosts values, and any other kind one pattern for https legal pages on a
 * fixed set of domains.
 */
package com.yandex.passport.internal.util

import java.util.regex.Pattern

internal class UrlPatternFactory(val kind: Int) : () -> Any {
    companion object {
        @JvmField
        val domainPatterns = UrlPatternFactory(0)
        @JvmField
        val legalUrlPattern = UrlPatternFactory(1)
    }

    override fun invoke(): Any {
        return when (kind) {
            // Host keys are format templates: dots are escaped and each placeholder becomes a wildcard.
            0 -> LegalUrlHosts.HOSTS.map {
                Pattern.compile(
                    "(.*\\.)?" + String.format(
                        it.key.replace(".", "\\."), ".*"
                    )
                ) to it.value
            }.toMap()
            else -> Pattern.compile("^https://yandex\\.(ru|com|com\\.tr|by|kz|ua)/legal/.*")
        }
    }
}
