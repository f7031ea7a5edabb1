package com.yandex.passport.api;

/**
 * What the host opens a whole login flow with (IntentFactory.createLoginFlowIntent).
 */
public interface LoginFlowProperties {
}
