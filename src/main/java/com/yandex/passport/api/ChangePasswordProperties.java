package com.yandex.passport.api;

/**
 * What the host opens the change-password screen with (IntentFactory.createChangePasswordIntent).
 */
public interface ChangePasswordProperties {
}
