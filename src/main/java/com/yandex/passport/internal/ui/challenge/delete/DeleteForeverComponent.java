package com.yandex.passport.internal.ui.challenge.delete;

import javax.inject.Provider;

/**
 * The delete-forever flow for one account.
 */
public interface DeleteForeverComponent {
    Provider getSessionProvider();
}
