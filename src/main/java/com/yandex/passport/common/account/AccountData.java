package com.yandex.passport.common.account;

/**
 * The environment of an account as the web-login side sees it.
 */
public enum AccountData {
    PRODUCTION,
    TEAM_PRODUCTION,
    TESTING,
    TEAM_TESTING,
    RC
}
