package com.yandex.passport.internal.ui.bouncer.model

/**
 * The mode the bouncer's state holds, which the route step (BouncerActorLambda.handleRoute) reads
 * by its ordinal: [DEFAULT], [CURRENT_ACCOUNT] and [SELECTED_ACCOUNT] may go straight to the
 * selected or current account; [ACCOUNT_LIST] and [NEW_ACCOUNT] never do, and go on to the account
 * list or the login screens. The state starts in [DEFAULT], and nothing moves it from there.
 */
enum class BouncerMode {
    DEFAULT,
    CURRENT_ACCOUNT,
    ACCOUNT_LIST,
    SELECTED_ACCOUNT,
    NEW_ACCOUNT,
}
