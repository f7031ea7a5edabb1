/*
 * Parses an access-token URL fragment into an AuthSdkResult and sends it through the session's
 * event sender. Any failure is caught and, when reporting is enabled, logged as a Metrica event
 * carrying the exception message.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.report.MetricaReporter
import com.yandex.passport.internal.sloth.SlothReportDelegate
import com.yandex.passport.internal.sso.SsoEnumMappings

suspend fun parseTokenFragment(sessionHolder: SlothSession, fragment: String) {
    try {
        val params = CommonUrl.parseFragmentParameters(
            fragment, setOf("access_token", "token_type", "expires_in")
        )

        val accessToken = params["access_token"] as String?
        val tokenType = params["token_type"] as String?
        val expiresIn = params["expires_in"]?.let { java.lang.Long.parseLong(it as String) }

        // If any of the three parameters is missing, the `!!` throws, so no result is sent.
        sessionHolder.eventSender.sendResult(
            AuthSdkResult(expiresIn!!, accessToken!!, tokenType!!)
        )
    } catch (e: Exception) {
        // A null exception message is reported as an empty string.
        val eventParams = mapOf(
            "error" to (e.message ?: "")
        )
        val reportDelegate = sessionHolder.reporter.delegate as SlothReportDelegate
        // The failure is only reported when reporting is enabled
        if (reportDelegate.isReportingEnabled()) {
            val eventName = "sloth.reportWebAmEvent." + SsoEnumMappings.eventName(4)
            (reportDelegate.reporter as MetricaReporter).report(eventName, eventParams)
        }
    }
}
