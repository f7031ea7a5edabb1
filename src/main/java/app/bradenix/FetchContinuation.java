/*
 * Continuation for BradeNixRepository.selectUrlGroup. When resumed, a finished value is wrapped in
 * a Result, while the suspension marker is passed through unchanged so the caller keeps waiting.
 */
package app.bradenix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.go.bradenix.models.UrlGroup;

import kotlin.coroutines.Continuation;

import lang.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {

    public UrlGroup L$0;
    public int label;
    public Object result;
    public final BradeNixRepository this$0;

    public FetchContinuation(BradeNixRepository bradeNixRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bradeNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        Object selectUrlGroup = this.this$0.selectUrlGroup(this);
        // Only a value that is not COROUTINE_SUSPENDED is wrapped, because suspension is
        // recognised by identity with that marker and wrapping it would hide it.
        return selectUrlGroup == CoroutineSingletons.COROUTINE_SUSPENDED ?
                selectUrlGroup : new Result(selectUrlGroup);
    }
}
