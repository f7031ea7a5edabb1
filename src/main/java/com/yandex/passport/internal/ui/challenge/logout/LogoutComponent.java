package com.yandex.passport.internal.ui.challenge.logout;

import provider.BindingProvider;

/**
 * The logout flow for one account.
 */
public interface LogoutComponent {
    BindingProvider getSessionProvider();
}
