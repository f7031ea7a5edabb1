package com.yandex.passport.common.account;

/**
 * An account the SDK knows; it declares no members.
 */
public interface BaseAccount {
}
