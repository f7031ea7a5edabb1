package com.yandex.passport.api;

/**
 * What the host opens the account settings with (IntentFactory.createSettingsIntent).
 */
public interface SettingsProperties {
}
