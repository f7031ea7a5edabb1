/*
 * Holds the suspended state of the static PhonishUpgrader.store. When resumed it calls store with
 * the owning upgrader, null, 0L and itself.
 */
package app.account.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public PhonishUpgrader savedUpgrader;
    public long savedValue;
    public Object result;
    public int label;
    public final PhonishUpgrader upgrader;

    public StoreContinuation(PhonishUpgrader phonishUpgrader, Continuation completion) {
        super(completion);
        this.upgrader = phonishUpgrader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result of store goes back unwrapped, whether it is the suspended marker or a value.
        return PhonishUpgrader.store(this.upgrader, null, 0L, this);
    }
}
