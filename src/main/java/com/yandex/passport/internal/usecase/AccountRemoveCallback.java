/*
 * Turns an account-removal callback into the outcome of a suspended coroutine. Success resumes the
 * waiting continuation with Unit, and failure resumes it with the exception so that it is rethrown
 * where the coroutine waited.
 */
package com.yandex.passport.internal.usecase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuation;
import com.yandex.passport.internal.core.accounts.AccountCallback;

public final class AccountRemoveCallback implements AccountCallback {
    public final CancellableContinuation continuation;

    public AccountRemoveCallback(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess() {
        CancellableContinuation continuation = this.continuation;

        // Resuming only while the continuation is active skips ones that are already cancelled or
        // completed. A second resume of a completed continuation would throw.
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        V1.e_2 logger = V1.d_2.a;
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.b(5, null, "Error remove account", exception);
        }

        CancellableContinuation continuation = this.continuation;

        if (continuation.isActive()) {
            // createFailure wraps the exception in a failed Result value rather than throwing it
            // here.
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
