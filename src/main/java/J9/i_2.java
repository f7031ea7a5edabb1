package J9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend lambda. Subclasses make a fresh copy for a call in {@link #j} and run its body in
 * {@link #m}; the context they run in is {@link #b}.
 */
public abstract class i_2 extends ContinuationImpl {
    public final CoroutineContext b;

    /** The arity counts the receiver and the continuation; the coroutine machinery needs no more. */
    public i_2(int arity, Continuation completion) {
        super(completion);
        this.b = completion != null ? getContext() : null;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return j(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    /** Lambdas that take a value make their fresh copy here; the others never get one. */
    public Continuation j(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public abstract Object m(Object result);
}
