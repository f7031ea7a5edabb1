package com.yandex.passport.api;

/**
 * The host's options of a payment authorization: the account filter, the theme, the account (may
 * be null), and the return and payment URLs (ApiUtils.toProperties makes PaymentProperties of them).
 */
public interface j0_2 {
    Filter getFilter();

    Theme a();

    PassportUid b();

    /** The URL the payment page returns to. */
    String c();

    /** The payment page's URL. */
    String d();
}
