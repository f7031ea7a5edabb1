/*
 * Continuation for SafePushVersionUpdater.execute. It stores the resumed value, marks label's top
 * bit and calls execute again with itself as the only argument.
 */
package com.yandex.passport.internal.push;

public final class PushSubscribeContinuation
extends J9.c_2 {
    public SafePushVersionUpdater savedInstance;
    public Object result;
    public int label;
    public final SafePushVersionUpdater owner;

    public PushSubscribeContinuation(SafePushVersionUpdater safePushVersionUpdater, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = safePushVersionUpdater;
    }

    @Override
    public final Object m(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
