/*
 * A suspend predicate of arity 2 that tells whether a string is non-empty. It returns Boolean true
 * for any length above zero and false for "".
 */
package analytics;

import app.coroutines.internal.ArityContinuation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NotEmptyStringCheck extends ArityContinuation implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh instance holding its own string, so calls do not share input.
        // invokeSuspend never suspends and returns the Boolean directly.
        return ((NotEmptyStringCheck) create((String) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object str, Continuation continuation) {
        NotEmptyStringCheck notEmptyStringCheck = new NotEmptyStringCheck(2, continuation);
        notEmptyStringCheck.input = str;
        return notEmptyStringCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = true;
        // A null input fails here with a NullPointerException. Whitespace counts as content, so "
        // " yields true.
        if (((String) this.input).length() <= 0) {
            z = false;
        }
        Boolean boolV = Boolean.valueOf(z);
        return boolV;
    }

    public NotEmptyStringCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
