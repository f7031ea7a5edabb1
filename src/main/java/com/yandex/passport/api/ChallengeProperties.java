package com.yandex.passport.api;

/**
 * The challenge request as the challenge result contract receives it.
 */
public interface ChallengeProperties extends ChallengeResult {
}
