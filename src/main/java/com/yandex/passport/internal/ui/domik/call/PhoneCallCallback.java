package com.yandex.passport.internal.ui.domik.call;

import com.yandex.passport.internal.usecase.PhoneCallListener;

/**
 * Told how the confirmation call to a phone number went (PhoneCallParams.callback).
 */
public interface PhoneCallCallback extends PhoneCallListener {
}
