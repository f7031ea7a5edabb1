/*
 * Holds the suspended state of BadgesSyncUseCase.syncBadges, keeping the owner, an Environment
 * reference and the last result between suspensions.
 */
package com.yandex.passport.internal.badges;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.Environment;

public final class BadgesRetryContinuation extends ContinuationImpl {
    public BadgesSyncUseCase ownerRef;
    public Environment helperRef;
    public Object result;
    public final BadgesSyncUseCase owner;
    public int labelBits;

    public BadgesRetryContinuation(BadgesSyncUseCase badgesSyncUseCase, Continuation continuation) {
        super(continuation);
        this.owner = badgesSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The Environment argument is null here because a resumed call continues from the state
        // kept in this continuation, not from fresh arguments.
        return this.owner.syncBadges((Environment) null, (Continuation) this);
    }
}
