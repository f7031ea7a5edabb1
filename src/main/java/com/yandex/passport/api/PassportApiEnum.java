package com.yandex.passport.api;

/**
 * Whether an account still needs an upgrade. NOT_NEEDED is the only status for which an upgrade is
 * no longer relevant (CommonUtilsKt.isActiveState goes by the ordinal).
 */
public enum PassportApiEnum {
    NEEDED,
    REQUIRED,
    NOT_NEEDED,
    SKIPPED
}
