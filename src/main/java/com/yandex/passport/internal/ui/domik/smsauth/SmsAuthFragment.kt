package com.yandex.passport.internal.ui.domik.smsauth

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

/**
 * Sign-in with a code sent by SMS to the account's phone (the relogin SMS step).
 */
class SmsAuthFragment : BaseDomikFragment<AuthBySmsViewModel, DomikTrack>() {

    /**
     * The component argument is unused. The view model comes from domikComponent instead.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel = domikComponent.newAuthBySmsViewModel()

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = SmsAuthFragment::class.java.canonicalName!!
    }
}
