package com.yandex.passport.internal.ui.challenge.changecurrent;

import inject.InstanceProvider;

/**
 * The provider's get() must yield a ChangeCurrentChallenge.
 */
public interface ChangeCurrentComponent {
    InstanceProvider getSessionProvider();
}
