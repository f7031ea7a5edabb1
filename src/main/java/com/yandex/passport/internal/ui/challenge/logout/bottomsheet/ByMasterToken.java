package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/**
 * What the logout sheet ended with: go on to delete the account, an error, or cancelled.
 */
public interface ByMasterToken {
}
