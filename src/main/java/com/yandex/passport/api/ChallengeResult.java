package com.yandex.passport.api;

/**
 * What the host asks a challenge (a re-check of the user) with (IntentFactory.createChallengeIntent).
 */
public interface ChallengeResult {
}
