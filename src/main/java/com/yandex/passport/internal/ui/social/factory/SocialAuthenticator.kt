package com.yandex.passport.internal.ui.social.factory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.SocialLoginType
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.reporters.ReporterLabels
import com.yandex.passport.internal.ui.social.SocialAuthCallback
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthCancelled
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthFailure
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthSuccess
import com.yandex.passport.internal.ui.social.authenticators.StartActivityEvent
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity
import com.yandex.passport.internal.usecase.MasterAccountFromMailishSocialUseCase
import com.yandex.passport.internal.usecase.SocialCodeParams
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase
import com.yandex.passport.internal.util.HashEncoder
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sign-in through a social network in the browser: the network's start page of the account
 * frontend opens outside the app (SocialBrowserActivity); its redirect brings a social task id
 * that the backend turns into the account. A mail box signed in with its password
 * (SocialLoginType.MAIL_PASSWORD) goes through the mail (IMAP) sign-in screen instead, or, where
 * that screen finds the address's mail service, through that service's start page.
 */
internal class SocialAuthenticator(
    private val callback: SocialAuthCallback?,
    private val hashEncoder: HashEncoder,
    private val authorizeByCodeUseCase: AuthorizeByCodeUseCase,
    private val masterAccountFromMailishSocialUseCase: MasterAccountFromMailishSocialUseCase,
    private val authByCookieUseCase: AuthByCookieUseCase,
    private val accountProvider: AccountProvider,
    private val loginController: LoginController,
    private val socialReporter: ReporterLabels,
    private val clientsByEnvironment: ClientsByEnvironment,
    private val loginProperties: LoginProperties,
    private var configuration: SocialConfiguration,
    private val savedState: Bundle?,
    private val hasMasterAccount: Boolean,
) : com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator() {

    override fun start() {
        if (configuration.type == SocialLoginType.MAIL_PASSWORD) {
            // A mail box signed in with its password: the mail (IMAP) sign-in screen, which ends
            // with the stored account under "master-account".
            val context = PassportDiHolder.getPassportProcessGlobalComponent().applicationContext
            events.tryEmit(StartActivityEvent(Intent(context, MailGIMAPActivity::class.java)
                .putExtra("environment", loginProperties.environment), MAIL_REQUEST_CODE))
            return
        }
        startPage()
    }

    /** The network's start page in the browser. */
    private fun startPage() {
        val webClient = clientsByEnvironment.getWebClient(loginProperties.environment)
        val url = socialStartUrl(webClient.getFrontendBaseUrl(), returnUrl(), configuration)
        events.tryEmit(StartActivityEvent(Intent(Intent.ACTION_VIEW, url), REQUEST_CODE))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MAIL_REQUEST_CODE) {
            // The address belongs to a mail service with its own sign-in: its page goes on from here.
            val service = data?.getParcelableExtra<SocialConfiguration>("social-type")
            if (resultCode == Activity.RESULT_OK && service != null) {
                configuration = service
                startPage()
                return
            }
            val account = data?.getParcelableExtra<ParcelableAccount>("master-account")
            if (resultCode != Activity.RESULT_OK || account == null) {
                events.tryEmit(SocialAuthCancelled)
                callback?.onCancel()
            } else {
                events.tryEmit(SocialAuthSuccess(account))
                callback?.onSuccess(account)
            }
            return
        }
        if (requestCode != REQUEST_CODE) return
        val taskId = data?.data?.getQueryParameter("task_id")
        if (resultCode != Activity.RESULT_OK || taskId == null) {
            events.tryEmit(SocialAuthCancelled)
            callback?.onCancel()
            return
        }
        viewModelScope.launch {
            // The use case throws the backend's refusal of the task id (its token request's getOrThrow):
            // caught here, it fails the sign-in (was: uncaught on the main thread, it took the app down).
            runCatching { masterAccountFromMailishSocialUseCase(SocialCodeParams(configuration.code, loginProperties.environment, taskId)).getOrThrow() }
                .onFailure { if (it is CancellationException) throw it }
                .onSuccess { account ->
                    events.emit(SocialAuthSuccess(account))
                    callback?.onSuccess(account)
                }
                .onFailure { error ->
                    events.emit(SocialAuthFailure(error))
                    callback?.onFailure(error)
                }
        }
    }

    companion object {
        const val REQUEST_CODE = 1001

        /** The mail (IMAP) sign-in screen's request. */
        const val MAIL_REQUEST_CODE = 1002

        /**
         * The browser's way back into the app: a URL of the app's own scheme (its package name), which
         * the manifest hands to SocialBrowserDataActivity. A page of the frontend would stay in the browser.
         */
        fun returnUrl(): String =
            PassportDiHolder.getPassportProcessGlobalComponent().applicationContext.packageName + "://social"

        /** The account frontend's start page for the network, coming back to returnUrl. */
        fun socialStartUrl(frontendBaseUrl: String, returnUrl: String, configuration: SocialConfiguration): Uri {
            val builder = Uri.parse(frontendBaseUrl).buildUpon()
                .appendEncodedPath("auth/social/start")
                .appendQueryParameter("provider", configuration.shortName)
                .appendQueryParameter("retpath", returnUrl)
            configuration.scope?.let { builder.appendQueryParameter("scope", it) }
            for ((name, value) in configuration.extraQueryParams.orEmpty()) {
                builder.appendQueryParameter(name.toString(), value.toString())
            }
            return builder.build()
        }
    }
}
