package com.yandex.passport.internal.ui.domik.phone_number

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

/**
 * Registration screen where the user enters a phone number.
 */
class PhoneNumberScreen : BaseDomikFragment<PhoneNumberViewModel, DomikTrack>() {

    /**
     * The component argument is unused. The view model comes from domikComponent instead.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel = domikComponent.newPhoneNumberViewModel()
}
