/*
 * Continuation for PushRegistrar.register: keeps the resumed value and a label, and re-enters
 * register when the suspended work completes.
 */
package com.yandex.passport.internal.push;

public final class PushRegistrationContinuation
extends J9.c_2 {
    public PushRegistrar savedInstance;
    public Object result;
    public int label;
    public final PushRegistrar owner;

    public PushRegistrationContinuation(PushRegistrar owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * register is re-entered with a null first argument and this object.
     */
    @Override
    public final Object m(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, this);
    }
}
