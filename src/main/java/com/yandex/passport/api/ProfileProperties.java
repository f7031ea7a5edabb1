package com.yandex.passport.api;

/**
 * What the host opens the account profile with (IntentFactory.createProfileIntent).
 */
public interface ProfileProperties {
}
