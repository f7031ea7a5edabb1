/*
 * Builds the web address of the account deletion page and wraps it in DeleteWebParams for a web
 * view. The frontend root for the uid's environment is both the base of the page address and its
 * retpath. The full address, the uid and the default locale then go to GetAuthorizationUrlUseCase.
 * A failed use case gives null; on success the returned params get ClosePageHandler added to their
 * state.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.api.Theme
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BaseUrlDispatcher
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.common.web.BaseWebController
import com.yandex.passport.internal.ui.util.ThemeHelper
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import com.yandex.passport.internal.usecase.LocaleReturnUrlParams
import android.net.Uri
import logging.Logger

class DeleteForeverWebViewLoader(
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val baseUrlDispatcher: BaseUrlDispatcher,
    private val commonBackendQuery: UrlDispatcher,
    private val uiLanguageProvider: UiLanguageProvider,
    private val properties: PassportProperties,
) {

    suspend fun loadWebViewContent(uid: Uid, masterAccountUid: Long): BaseWebController? {
        // A null tld gives the environment's default frontend.
        val returnUrl = baseUrlDispatcher.getFrontendUrl(uid.environment, null)
        val origin = properties.origin

        // Yields <frontend root>/profile/delete?mode=app; lang, theme and the optional origin are
        // appended to this same builder below.
        val frontUrlBuilder = Uri.parse(returnUrl).buildUpon()
            .appendPath("profile")
            .appendPath("delete")
            .appendQueryParameter("mode", "app")

        val currentLanguage = uiLanguageProvider.resolveLocale()

        frontUrlBuilder.appendQueryParameter("lang", currentLanguage.language)
            .appendQueryParameter("theme", ThemeHelper.getThemeValue(Theme.FOLLOW_SYSTEM))
        if (!origin.isNullOrBlank()) {
            frontUrlBuilder.appendQueryParameter("origin", origin)
        }

        // Called before build() so that anything it does to the builder becomes part of
        // deleteProfilePageUrl.
        commonBackendQuery.resolveFrontendUrl(frontUrlBuilder)
        val deleteProfilePageUrl = CommonUrl(frontUrlBuilder.build().toString())

        if (Logger.isEnabled()) {
            Logger.log(2, null, "showWebView url = $deleteProfilePageUrl")
        }

        // The retpath points back to the frontend root, so the address ends in &retpath=<frontend
        // root>, encoded by appendQueryParameter.
        val deleteAccountReturnUrl = CommonUrl(
            CommonUrl.toUri(deleteProfilePageUrl.urlString)
                .buildUpon()
                .appendQueryParameter("retpath", returnUrl)
                .build()
                .toString()
        )

        val fromDeleteUrl = fetchDeleteUrl(deleteAccountReturnUrl.urlString, uid)

        return fromDeleteUrl?.let {
            DeleteWebParams(it.urlString, returnUrl)
        }?.apply {
            state.addHandler(ClosePageHandler)
        }
    }

    private suspend fun fetchDeleteUrl(deleteAccountReturnUrl: String, uid: Uid?): CommonUrl? {
        if (uid == null) return null

        // The default locale is used here, not the resolved UI locale that set the page's lang
        // parameter.
        val deleteAccountUrlUseCase = getAuthorizationUrlUseCase(
            LocaleReturnUrlParams(uid, uiLanguageProvider.resolveDefaultLocale(), deleteAccountReturnUrl)
        )

        // A failed result becomes null, which loadWebViewContent returns unchanged.
        return deleteAccountUrlUseCase.getOrNull()
    }

}
