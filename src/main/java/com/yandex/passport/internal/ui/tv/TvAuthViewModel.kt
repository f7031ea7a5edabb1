package com.yandex.passport.internal.ui.tv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.ui.DomikErrorInfo
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.internal.usecase.authorize.CookieAuthParams
import kotlinx.coroutines.launch

/** The TV sign-in screen's view model: signs in with the cookie the sign-in web page returned. */
class TvAuthViewModel internal constructor(
    private val authByCookieUseCase: AuthByCookieUseCase,
) : BaseViewModel() {

    /** The signed-in account, once the cookie was exchanged. */
    @JvmField
    val authResult = MutableLiveData<Any?>()

    fun onCookieReceived(request: AuthorizationRequest) {
        viewModelScope.launch {
            authByCookieUseCase.execute(CookieAuthParams(request, AnalyticsFrom.DEVICE_CODE, null, 0L))
                .onSuccess { authResult.postValue(it) }
                .onFailure { errorEvents.postValue(DomikErrorInfo("unknown error", it)) }
        }
    }
}
