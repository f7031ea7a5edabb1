@file:JvmName("LoginPropertiesCopy")

package com.yandex.passport.internal.properties

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.domik.DomikAuthParams

/**
 * The copy Kotlin callers make of the login properties with named arguments: the account to sign
 * in to again ([reloginUid], the properties' uid), the login hint, the preselected account and the
 * SAML/social sign-in may be replaced; every other value is kept.
 */
fun LoginProperties.copy(
    reloginUid: Uid? = this.uid,
    loginHint: String? = this.loginHint,
    selectedUid: Uid? = this.selectedUid,
    authParams: DomikAuthParams? = this.authParams,
): LoginProperties = LoginProperties(
    clientId, allowAccountCreation, language, filter, theme, cropRect, reloginUid, isRegistrationAllowed,
    isSocialAllowed, pageType, message, isPhoneRequired, selectedUid, uidAccount, accountSettings,
    visualProperties, extendedProperties, loginHint, headers, shareOptions, sdkProperties, isSmartLock,
    returnUrl, isCaptchaEnabled, extras, isRecentLoginEnabled, userCredentials, authParams,
    isAdditionRequired, isRegistrationRequired, ignoreCurrentAccount, setAsCurrent, networkErrorProperties,
)
