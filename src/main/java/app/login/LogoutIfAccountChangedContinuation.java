/*
 * Resumption record for BaseLoginFlow.logoutIfAccountChanged: when resumed with a value, m keeps
 * it in result, marks resultState and calls that method again with this object as its
 * continuation.
 */
package app.login;

public final class LogoutIfAccountChangedContinuation extends J9.c_2 {

    public final BaseLoginFlow owner;

    public int resultState;

    public Object result;

    public BaseLoginFlow delegate;

    public LogoutIfAccountChangedContinuation(BaseLoginFlow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result, flags the resumption and re-enters the suspend function.
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the other bits of resultState
        // unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.logoutIfAccountChanged(0L, this);
    }
}
