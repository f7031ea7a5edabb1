/*
 * Declares what one sign-in activity's object graph supplies: a design, a relogin helper, and the
 * view models of the sign-in screens. Screens such as IdentifierScreen, PhoneNumberScreen,
 * ExtActionScreen, SmsAuthFragment and UsernameFragment ignore the component passed to
 * createViewModel and take their view model from here instead.
 */
package com.yandex.passport.internal.ui.domik.di;

import com.yandex.passport.internal.ui.domik.DomikDesign;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.extaction.CookieAuthViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsCodeViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel;
import com.yandex.passport.internal.ui.domik.username.UpgradePhonishViewModel;

/**
 * The login screens' view models and helpers, built for one activity.
 */
public interface DomikActivityComponent {
    DomikDesign getDomikDesignProvider();

    /**
     * Returns a DomikReloginHelper, which is the same type AuthBySmsViewModel keeps as its
     * domikRouter.
     */
    DomikReloginHelper getDomikRouter();

    IdentifierViewModel newIdentifierCredentialManagerViewModel();

    ReloginViewModel newReloginViewModel();

    PhoneNumberViewModel newPhoneNumberViewModel();

    CookieAuthViewModel newExternalActionViewModel();

    AuthBySmsViewModel newAuthBySmsViewModel();

    /**
     * UsernameFragment calls this one, and the view model it gets is UpgradePhonishViewModel.
     */
    UpgradePhonishViewModel newUsernameInputViewModel();

    SmsCodeViewModel newSmsViewModel();
}
