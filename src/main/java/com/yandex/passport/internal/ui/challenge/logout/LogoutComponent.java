package com.yandex.passport.internal.ui.challenge.logout;

import javax.inject.Provider;

/**
 * The logout flow for one account.
 */
public interface LogoutComponent {
    Provider getSessionProvider();
}
