package com.yandex.passport.api;

/**
 * What the host opens the user menu with (IntentFactory.createUserMenuIntent); the SDK's own
 * properties.UserProperties is the one it hands on.
 */
public interface PassportUserMenuProperties {
}
