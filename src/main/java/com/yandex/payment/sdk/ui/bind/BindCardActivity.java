package com.yandex.payment.sdk.ui.bind;

import app.observer.PaymentActivity2;

/**
 * The card screen's activity: binds a new card, or verifies a bound one (the VERIFY_CARD_ID
 * extra); it finishes with the bound card under "DATA" or the error under "ERROR".
 */
public class BindCardActivity extends PaymentActivity2 {
}
