/*
 * Stateless challenge result, shared through one static instance since it carries no data.
 */
package com.yandex.passport.internal.ui.challenge;

public final class IdleResult implements ChallengeResult {
    public static final IdleResult instance = new IdleResult();
}
