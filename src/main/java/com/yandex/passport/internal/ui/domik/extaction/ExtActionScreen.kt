package com.yandex.passport.internal.ui.domik.extaction

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseViewModel

/**
 * The sign-in screen of an external action (ExternalActionFragment): authorizes with the cookie
 * its page returns.
 */
class ExtActionScreen : ExternalActionFragment() {

    /**
     * The component argument is unused. The view model comes from domikComponent instead.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel = domikComponent.newExternalActionViewModel()
}
