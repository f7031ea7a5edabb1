package app.bradenix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.go.bradenix.models.UrlGroup;

import kotlin.coroutines.Continuation;

/**
 * Saved state of a suspended fetchStartupWithRetry call: the repository and group in use, plus an
 * int counter.
 */
public final class UrlGroupContinuation extends ContinuationImpl {

    public BradeNixRepository L$0;
    public UrlGroup L$1;
    public int I$0;
    public int label;
    public Object result;
    public final BradeNixRepository this$0;

    public UrlGroupContinuation(BradeNixRepository bradeNixRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bradeNixRepository;
    }

    /**
     * Stores the resumed value and sets the top bit of label before re-entering
     * fetchStartupWithRetry with this state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStartupWithRetry(null, 0, this);
    }
}
