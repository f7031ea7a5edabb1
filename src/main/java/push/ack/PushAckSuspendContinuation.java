/*
 * Resume state for a suspending call on PushAckWorker: on resume it stores the incoming value,
 * sets the sign bit of label and calls the worker's f with itself.
 */
package push.ack;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.push.ack.domain.strategy.scheduling.PushAckWorker;

import kotlin.coroutines.Continuation;

public final class PushAckSuspendContinuation extends ContinuationImpl {
    public int label;
    public final PushAckWorker owner;
    public PushAckWorker savedWorker;
    public Object result;

    public PushAckSuspendContinuation(PushAckWorker worker, Continuation continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever f returns, COROUTINE_SUSPENDED included, is passed back unchanged.
        return this.owner.f(this);
    }
}
