package com.yandex.passport.api;

/**
 * What the host opens a social login with (IntentFactory.createSocialLoginIntent).
 */
public interface SocialLoginProperties {
}
