package com.yandex.passport.internal.upgrader;

/**
 * How an account's upgrade status is asked for: the status stored with the account, the status
 * the backend gives now, or a check whether an upgrade is still relevant (reported as such).
 */
public enum UpgradeType {
    LOCAL,
    REMOTE,
    RELEVANCE_CHECK
}
