/*
 * A suspend predicate of arity 2 that tells whether a string is non-empty: "" gives false, while
 * "a" or " " gives true.
 */
package analytics;

import app.coroutines.internal.ArityContinuation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NotEmptyStringCheckAlt extends ArityContinuation implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Object invoke(Object o, Object o1) {
        // create stores the argument on a new instance, and that instance's invokeSuspend computes
        // the answer without suspending.
        return ((NotEmptyStringCheckAlt) create((String) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object str, Continuation continuation) {
        NotEmptyStringCheckAlt notEmptyStringCheckAlt = new NotEmptyStringCheckAlt(2, continuation);
        notEmptyStringCheckAlt.input = str;
        return notEmptyStringCheckAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null input throws a NullPointerException at length().
        Boolean boolV = Boolean.valueOf(((String) this.input).length() > 0);
        return boolV;
    }

    public NotEmptyStringCheckAlt(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
