package com.yandex.passport.internal.ui.domik.identifier

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

/**
 * Sign-in screen where the user enters a login or phone number.
 */
class IdentifierScreen : BaseDomikFragment<IdentifierViewModel, AuthTrack>() {

    /**
     * The component argument is unused. The view model comes from domikComponent instead.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel = domikComponent.newIdentifierCredentialManagerViewModel()
}
