/*
 * Signs a user in with a SAML SSO cookie request and routes the outcome. The view model's
 * cookie-auth use case runs with the request and the optional registration track's id. On success,
 * the activity's dialogs are dismissed and the account goes to the Domik router as a relogin
 * result. On failure, AUTH_FAILED is posted to the view model's result live data.
 */
package com.yandex.passport.internal.ui.domik.samlsso

import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.ui.domik.DomikActivity
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikTrack2
import com.yandex.passport.internal.usecase.authorize.CookieAuthParams
import java.util.EnumSet

class SamlSsoAuthorizer(
    private val viewModel: SamlSsoViewModel,
    private val cookie: AuthorizationRequest,
    private val regTrack: DomikTrack2?
) {
    suspend fun authorize() {
        val cookieAuthParams = CookieAuthParams(cookie, AnalyticsFrom.SAML_SSO, regTrack?.trackId, 0L)
        viewModel.authByCookieUseCase(cookieAuthParams).fold(
            onSuccess = { user ->
                val activity = viewModel.errors as DomikActivity
                activity.dialogManager.dismissDialogs()
                val domikRouter = activity.activityComponent.domikRouter
                domikRouter.relogin(
                    regTrack,
                    DomikResultImpl(user as ParcelableAccount, null, 3, null, null, EnumSet.noneOf(DomikFlag::class.java))
                )
            },
            onFailure = { viewModel.resultLiveData.value = SamlSsoError.AUTH_FAILED }
        )
        // Runs after either branch of fold, so the loading flag clears on success and failure
        // alike.
        viewModel.isLoading.value = false
    }
}
