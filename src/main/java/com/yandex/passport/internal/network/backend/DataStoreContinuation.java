/*
 * Keeps RemoveAccountTask.remove's state across a suspension. When invokeSuspend runs, it stores
 * the resumed value and calls remove again with null and this object, so the stored label decides
 * where remove continues.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.internal.storage.datastore.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreContinuation extends ContinuationImpl {
    /**
     * owner and dataStore are mutable slots for values that must survive the suspension; owner2 is
     * set once in the constructor and is the instance invokeSuspend calls.
     */
    public RemoveAccountTask owner;
    public DataStore dataStore;
    public Object result;
    public int label;
    public final RemoveAccountTask owner2;

    public DataStoreContinuation(RemoveAccountTask removeAccountTask, Continuation continuation) {
        super(continuation);
        this.owner2 = removeAccountTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.remove(null, this);
    }
}
