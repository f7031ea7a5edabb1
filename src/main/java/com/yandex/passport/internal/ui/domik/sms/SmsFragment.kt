/*
 * Domik fragment typed to SmsCodeViewModel and DomikTrack; its view model comes from
 * domikComponent, and the passed process-global component is not used.
 */
package com.yandex.passport.internal.ui.domik.sms

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

class SmsFragment : BaseDomikFragment<SmsCodeViewModel, DomikTrack>() {

    override fun getLayoutId(): Int = 8

    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel = domikComponent.newSmsViewModel()

    companion object {
        // Exposed as a static field for Java callers and holds the class's canonical name.
        @JvmField
        val TAG: String = SmsFragment::class.java.canonicalName!!
    }
}
