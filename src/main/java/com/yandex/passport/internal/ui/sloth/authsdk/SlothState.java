package com.yandex.passport.internal.ui.sloth.authsdk;

/**
 * How the auth SDK web screen ends: a token (SuccessResultState), an error
 * (FailedWithExceptionState), or a wish to sign in again (ReloginState) or to pick another account
 * (ChooseAccountState).
 */
public interface SlothState {
}
