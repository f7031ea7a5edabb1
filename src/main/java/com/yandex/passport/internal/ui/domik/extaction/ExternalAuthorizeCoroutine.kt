/*
 * Signs in with a cookie for an external action and passes the outcome to collaborators held by
 * the given view model. invoke runs the cookie use case; success reports an event, wraps the
 * account in a result and routes it, while failure ends loading and posts and reports the error.
 */
package com.yandex.passport.internal.ui.domik.extaction

import com.yandex.passport.internal.analytics.AuthEvent
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikTrack2
import com.yandex.passport.internal.usecase.authorize.CookieAuthParams
import java.util.EnumSet

class ExternalAuthorizeCoroutine(
    private val viewModel: CookieAuthViewModel,
    private val loginProperties: AuthorizationRequest,
    private val domikTrack: DomikTrack2?,
) {
    suspend operator fun invoke() {
        // With no track the track id is null; the expiry value is always zero for this action.
        viewModel.authByCookieUseCase.execute(
            CookieAuthParams(loginProperties, AnalyticsFrom.EXTERNAL_ACTION, domikTrack?.trackId, 0L)
        ).onSuccess { resultMasterAccount ->
            viewModel.statefulReporter.reportEvent(AuthEvent.SUCCESS)
            // The result carries no flags, since the set is created empty.
            val domikResult = DomikResultImpl(
                resultMasterAccount as ParcelableAccount,
                null,
                3,
                null,
                null,
                EnumSet.noneOf(DomikFlag::class.java),
            )
            // The router gets the same track that was passed in, so it may be null here.
            viewModel.domikRouter.route(domikTrack, domikResult)
        }.onFailure { error ->
            viewModel.isLoading.postValue(false)
            // The converted info, not the raw throwable, is posted to observers and its exception
            // is what gets reported.
            val errorInfo = viewModel.errors.toErrorInfo(error)
            viewModel.errorEvent.postValue(errorInfo)
            viewModel.eventReporter.reportError(errorInfo.exception)
        }
    }
}
