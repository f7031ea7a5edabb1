/*
 * Memberless marker type implemented by BooleanResult, IdleResult and WebResult as challenge
 * outcomes.
 */
package com.yandex.passport.internal.ui.challenge;

public interface ChallengeResult {
}
