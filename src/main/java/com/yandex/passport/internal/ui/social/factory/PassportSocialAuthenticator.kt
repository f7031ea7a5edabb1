/*
 * start builds the account frontend's social start URL for the configured network, adds mode=bind,
 * and emits it as a StartActivityEvent for the screen to open. onActivityResult turns the
 * browser's answer into SocialAuthSuccess with the account given at construction, or into
 * SocialAuthCancelled. It also repeats that outcome to the optional callback. The URL helpers and
 * request code come from the sign-in SocialAuthenticator's companion.
 */
package com.yandex.passport.internal.ui.social.factory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.reporters.ReporterLabels
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthCancelled
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthSuccess
import com.yandex.passport.internal.ui.social.authenticators.StartActivityEvent
import com.yandex.passport.internal.util.HashEncoder

/**
 * Binding a social network to a signed-in account: the network's start page opens outside the
 * app for the account; the page's redirect back means the binding is done.
 */
internal class PassportSocialAuthenticator(
    private val arguments: SocialAuthArguments,
    private val hashEncoder: HashEncoder,
    private val clientsByEnvironment: ClientsByEnvironment,
    private val socialReporter: ReporterLabels,
    private val account: ParcelableAccount,
    private val loginProperties: LoginProperties,
    private val configuration: SocialConfiguration,
    private val savedState: Bundle?,
) : com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator() {

    override fun start() {
        val webClient = clientsByEnvironment.getWebClient(loginProperties.environment)
        // This is the same start page and app-scheme return URL as a sign-in, so the same redirect
        // comes back here.
        val url = SocialAuthenticator.socialStartUrl(webClient.getFrontendBaseUrl(), SocialAuthenticator.returnUrl(), configuration)
            .buildUpon().appendQueryParameter("mode", "bind").build()
        events.tryEmit(StartActivityEvent(Intent(Intent.ACTION_VIEW, url), SocialAuthenticator.REQUEST_CODE))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other requests, such as the mail screen's 1002, are ignored.
        if (requestCode != SocialAuthenticator.REQUEST_CODE) return
        // Only an OK result that carries a redirect URI counts as bound, and its query is not
        // read.
        if (resultCode == Activity.RESULT_OK && data?.data != null) {
            events.tryEmit(SocialAuthSuccess(account))
            arguments.callback?.onSuccess(account)
        } else {
            // A non-OK result and an OK result without a URI both end as a cancel.
            events.tryEmit(SocialAuthCancelled)
            arguments.callback?.onCancel()
        }
    }
}
