/*
 * Holds the suspended state of PhonishUpgrader.read. When resumed it saves the incoming value and
 * calls read again with false as the first argument and this object as the continuation.
 */
package app.account.flow;

import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ReadContinuation extends ContinuationImpl {
    public PhonishUpgrader savedUpgrader;
    public long savedValue;
    public Object result;
    public int label;
    public final PhonishUpgrader upgrader;

    public ReadContinuation(PhonishUpgrader phonishUpgrader, Continuation completion) {
        super(completion);
        this.upgrader = phonishUpgrader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.upgrader.read(false, this);
        // The suspended marker is returned unchanged so the caller suspends too; a finished value
        // is wrapped in a new Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
