package com.yandex.passport.api;

/**
 * What the host opens the logout screen with (IntentFactory.createLogoutIntent); the screen gets
 * it as the "passport-logout-properties" extra.
 */
public interface LogoutProperties {
}
