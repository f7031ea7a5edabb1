/*
 * Gets a client token for a session. perform reads the uid and the credentials from a
 * SessionMethod through two SessionPropertyReference instances and calls getClientToken, which
 * runs a TokenCoroutine through D5.b_2.b0. A failure found in that result is passed to the error
 * mapper with a new AuthActionException, and the mapped throwable is stored as the value. Any
 * throwable raised in perform is turned into the result by D2.h_2.q, so callers get a value
 * instead of an exception.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.SessionMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.api.exception.AuthActionException;

public final class GetClientTokenPerformer implements MethodPerformer {
    public final AccountProvider accountsRetriever;
    public final PerformerErrorMapper errorMapper;
    public final GetClientTokenUseCase getClientTokenUseCase;

    public GetClientTokenPerformer(AccountProvider accountProvider, GetClientTokenUseCase getClientTokenUseCase, PerformerErrorMapper performerErrorMapper) {
        D5.a_2.n(accountProvider, "accountsRetriever");
        D5.a_2.n(getClientTokenUseCase, "getClientTokenUseCase");
        this.accountsRetriever = accountProvider;
        this.getClientTokenUseCase = getClientTokenUseCase;
        this.errorMapper = performerErrorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        Object result;
        SessionMethod sessionMethod = (SessionMethod) apiMethod;
        D5.a_2.n(sessionMethod, "method");
        try {
            // Property index 0 yields the uid and index 1 the credentials; swapping them breaks
            // the casts.
            Uid uid2 = (Uid) new SessionPropertyReference(0, sessionMethod).get();
            Credentials credentials = (Credentials) new SessionPropertyReference(1, sessionMethod).get();
            result = getClientToken(uid2, credentials);
        } catch (Throwable th) {
            // Covers a wrong cast, a failed getClientToken and anything the references throw.
            result = D2.h_2.q(th);
        }
        return result;
    }

    /**
     * Public so other code can ask for a token directly; unlike perform, this method lets a
     * throwable escape to its caller.
     */
    public final ClientToken getClientToken(Uid uid, Credentials credentials) {
        D5.a_2.n(uid, "uid");
        Object runInScopeResult = D5.b_2.b0(new TokenCoroutine(this, uid, credentials, null));
        Throwable error = D9.k_2.a(runInScopeResult);
        if (error != null) {
            try {
                // The mapped throwable is thrown and caught at once so it ends up stored in
                // runInScopeResult through D2.h_2.q.
                throw PerformerErrorMapper.mapError(this.errorMapper, error, null, null, null, null, new AuthActionException(0), 62);
            } catch (Throwable th) {
                runInScopeResult = D2.h_2.q(th);
            }
        }
        // Both the success value and the stored failure pass through D2.h_2.e0 before the cast, so
        // a mapped failure does not reach the cast as a ClientToken.
        D2.h_2.e0(runInScopeResult);
        return (ClientToken) runInScopeResult;
    }
}
