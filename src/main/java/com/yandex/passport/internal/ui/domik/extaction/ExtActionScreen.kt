package com.yandex.passport.internal.ui.domik.extaction

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

/**
 * Sign-in screen for an external action: authorizes with the cookie the track carries.
 */
class ExtActionScreen : BaseDomikFragment<CookieAuthViewModel, AuthTrack>() {

    /**
     * The component argument is unused. The view model comes from domikComponent instead.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel = domikComponent.newExternalActionViewModel()
}
