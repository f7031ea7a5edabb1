package com.yandex.passport.api;

/**
 * The kinds of account. The order is fixed: screens pick badges by ordinal (2 social, 7 child).
 */
public enum AccountType {
    PORTAL,
    LITE,
    SOCIAL,
    PDD,
    PHONISH,
    MAILISH,
    NEOPHONISH,
    CHILDISH
}
