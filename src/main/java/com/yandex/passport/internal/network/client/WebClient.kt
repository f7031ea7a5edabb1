package com.yandex.passport.internal.network.client

import android.net.Uri
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.config.EnvironmentPreferences
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.network.PassportBaseUrlDispatcher
import com.yandex.passport.internal.properties.PassportProperties

/**
 * The frontend of one environment: its base URL in the UI language's country domain, the pages
 * that sign an account in by a track, and the page that closes the SDK's web view.
 */
class WebClient(
    @JvmField val environment: Environment,
    @JvmField val uiLanguageProvider: UiLanguageProvider,
    @JvmField val analyticsHelper: AnalyticsHelper,
    @JvmField val localeDomainMapper: LocaleDomainMapper,
    @JvmField val baseUrlDispatcher: PassportBaseUrlDispatcher,
    @JvmField val applicationDetails: ApplicationDetailsProvider,
    @JvmField val masterCredentialsProvider: MasterCredentialsProvider,
    @JvmField val configStorage: EnvironmentPreferences,
    @JvmField val properties: PassportProperties,
) {
    fun getFrontendBaseUrl(): String =
        baseUrlDispatcher.getFrontendUrl(environment, LocaleDomainMapper.getCountryDomain(uiLanguageProvider.resolveLocale()))

    /** The page on [host] that signs in the account of the track [trackId]. */
    fun buildAuthUri(trackId: String?, host: String): Uri =
        Uri.parse(if (host.contains("://")) host else "https://$host").buildUpon()
            .appendEncodedPath("auth/session/")
            .appendQueryParameter("track_id", trackId)
            .build()

    /** The same page on this environment's frontend for the country domain [tld]. */
    fun buildTldAuthUri(uid: Long, trackId: String?, tld: String?): Uri =
        Uri.parse(baseUrlDispatcher.getFrontendUrl(environment, tld)).buildUpon()
            .appendEncodedPath("auth/session/")
            .appendQueryParameter("track_id", trackId)
            .appendQueryParameter("uid", uid.toString())
            .build()

    /** The page whose load closes the SDK's web view. */
    fun getReturnUrl(): Uri = Uri.parse(baseUrlDispatcher.getCloseWebviewUrl(environment, null))
}
