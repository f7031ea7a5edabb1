package J9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of a suspend function between suspensions. Subclasses resume in {@link #m}; the
 * context they run in is {@link #b}.
 */
public abstract class c_2 extends ContinuationImpl {
    public final CoroutineContext b;

    public c_2(Continuation completion) {
        super(completion);
        this.b = completion != null ? getContext() : null;
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
        this.b = context;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public abstract Object m(Object result);
}
