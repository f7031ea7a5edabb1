package com.yandex.passport.internal.network

import android.content.Context
import android.net.Uri
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.internal.helper.LocaleContextHelper

/**
 * Restores the parameters a link to the SDK's web pages carries for the account it opens: the
 * uid, the app and the UI language. Parameters the link already has stay as they are.
 */
class NetworkInterceptor(
    private val context: Context,
    private val analyticsHelper: AnalyticsHelper,
    private val localeContextHelper: LocaleContextHelper,
    private val applicationDetailsProvider: ApplicationDetailsProvider,
) {
    fun restoreUrl(uid: Long, url: String): Uri {
        val uri = Uri.parse(url)
        val language = LocaleContextHelper.getFirstLocale(
            localeContextHelper.applyLocale(context).resources.configuration
        ).language
        val params = linkedMapOf(
            "uid" to uid.toString(),
            "app_id" to applicationDetailsProvider.getApplicationId(),
            "lang" to language,
        )
        val builder = uri.buildUpon()
        for ((name, value) in params) {
            if (uri.getQueryParameter(name) == null && value != null) builder.appendQueryParameter(name, value)
        }
        return builder.build()
    }
}
