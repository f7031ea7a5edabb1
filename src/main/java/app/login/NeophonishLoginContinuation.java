/*
 * Resumption record for NeophonishLoginFlow.loginWithAccount: when resumed with a value, m keeps
 * it in result, sets the sign bit of resultState and re-enters loginWithAccount with this object
 * as its continuation.
 */
package app.login;

import com.yandex.passport.internal.PassportAccount;

public final class NeophonishLoginContinuation extends J9.c_2 {

    public final NeophonishLoginFlow owner;

    public int resultState;

    public Object result;

    /**
     * delegate, token and startTime are never assigned in this class; they are public so other
     * code can fill and read them.
     */
    public NeophonishLoginFlow delegate;

    public PassportAccount token;

    public long startTime;

    public NeophonishLoginContinuation(NeophonishLoginFlow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result, flags the resumption and re-enters the suspend function.
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.loginWithAccount(null, this);
    }
}
